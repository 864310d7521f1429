/*
 * Handles staff chat by joining a player's arguments and filling them into the configured
 * Staff-Prefix template. The result is broadcast only to users holding alertsplus.staff. The
 * sender needs that same permission when the command arrives as sc. A player with no arguments
 * gets Usage, and a non-player sender is refused on the console.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Staff
  implements CommandExecutor
{
  private Main main;
  
  public Staff(Main Main)
  {
    this.main = Main;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      if ((cmd.getName().equalsIgnoreCase("sc")) && (!sender.hasPermission("alertsplus.staff")))
      {
        String NoPerm = this.main.getConfig().getString("No-Permission");
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', NoPerm));
        return true;
      }
      if (args.length == 0)
      {
        String Usage = this.main.getConfig().getString("Usage");
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Usage));
        return true;
      }
      if (args.length != 0)
      {
        // Joins the arguments with single spaces, so args ["need", "help"] give "need help".
        String message = "";
        for (String part : args)
        {
          if (message != "") {
            message = message + " ";
          }
          message = message + part;
        }
        String prefix = this.main.getConfig().getString("Staff-Prefix");
        // The name is filled in before the message, so a %name% typed inside the message text is
        // left as typed. With the template "&b[Staff] %name%: %message%" and sender Admin, the
        // result is "&b[Staff] Admin: need help".
        prefix = prefix.replaceAll("%name%", sender.getName());
        prefix = prefix.replace("%message%", message);
        // The two-argument broadcast delivers the text only to online users who hold the
        // permission named as the second argument.
        this.main.getServer().broadcast(ChatColor.translateAlternateColorCodes('&', prefix), "alertsplus.staff");
       
        return true;
      }
      return true;
    }
    if (!(sender instanceof Player))
    {
      this.main.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSorry! &7You have to be in-game to do that!"));
      
      return true;
    }
    return true;
  }
}
