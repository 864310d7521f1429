// Stand-in for the Bukkit server API: where a player stands; the stand-in has no world to place them in.
package org.bukkit;

public class Location {
}
