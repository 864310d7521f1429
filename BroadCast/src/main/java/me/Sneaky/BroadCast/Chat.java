/*
 * Highlights online players' names in chat messages and plays each named player a piano note, but
 * only while the config flag Sound is true; the config is read again for every message.
 */
package me.Sneaky.BroadCast;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener
{
 private Main main;
 
 public Chat(Main main)
 { this.main = main; }
 
 @EventHandler
 public void onMention(AsyncPlayerChatEvent event)
 {
  if(main.getConfig().getBoolean("Sound") == true)
  {
      for(Player player : Bukkit.getOnlinePlayers())
      {
          // Case-sensitive substring test, so a name inside a longer word also matches.
          if(event.getMessage().contains(player.getName()))
          {
              String name = main.getConfig().getString("Replace-Name");
              String message1 = event.getMessage();
              
              name = name.replaceAll("%name%", player.getName());
              // With Replace-Name "&a%name%" and player Steve, each Steve becomes a green Steve
              // followed by a reset, so the colour stops after the name.
              message1 = message1.replace(player.getName(), ChatColor.translateAlternateColorCodes('&', name + ChatColor.RESET));
              
              event.setMessage(message1);
              player.playNote(player.getLocation(), Instrument.PIANO, Note.natural(1, Note.Tone.A));
          }
      }
  }
  else
  {
      return;
  }
 }
}
