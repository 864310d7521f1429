/*
 * Handles the alert command by broadcasting a player's text to the whole server behind the
 * configured Prefix, with & colour codes translated. A player without alertsplus.alert gets the
 * No-Permission text, and a player who gives no arguments gets the Usage text. A non-player sender
 * is refused with a fixed console message. All three texts are read from the plugin config on
 * every call.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Alert
  implements CommandExecutor
{
  private Main main;
  
  public Alert(Main Main)
  {
    this.main = Main;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      // The permission check applies only when the command arrives under the name alert.
      if ((cmd.getName().equalsIgnoreCase("alert")) && (!sender.hasPermission("alertsplus.alert")))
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
        // Joins the arguments with single spaces, so args ["Server", "restarting"] give "Server
        // restarting".
        String message = "";
        for (String part : args)
        {
          if (message != "") {
            message = message + " ";
          }
          message = message + part;
        }
        String prefix = this.main.getConfig().getString("Prefix");
        // The &r resets any colour or style the prefix opened, so a prefix of "&c[Alert]" and the
        // message "hi" give "&c[Alert]&r hi", with the message in default formatting.
        this.main.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&r " + message));
        
        return true;
      }
      return true;
    }
    if (!(sender instanceof Player))
    {
      // Writes to the server console sender rather than to the sender passed in.
      this.main.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSorry! &7You have to be in-game to do that!"));
      
      return true;
    }
    return true;
  }
}
