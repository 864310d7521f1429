/*
 * Shows a player a fixed, colour-formatted list of the plugin's commands, using the BungeeCord
 * ChatColor to translate & codes. Any non-player sender gets the No-Permission text from the
 * plugin config instead. The method returns true on both paths, so the server never adds the
 * command's registered usage message.
 */
package me.Sneaky.BroadCast.Commands;

import me.Sneaky.BroadCast.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help
  implements CommandExecutor
{
  private Main main;
  
  public Help(Main Main)
  {
    this.main = Main;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      // The cast cannot fail because the instanceof check above has passed.
      Player p = (Player)sender;
      // The permission result is not used; the help is shown to every player.
      if ((cmd.getName().equalsIgnoreCase("alerts")) && (!p.hasPermission("alertsplus.help"))) {}
      // &6&m makes the text gold and struck through, so the row of equals signs renders as a gold
      // rule above and below the list.
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m===================================================="));
      p.sendMessage("");
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "      &l&nAlertsPlus"));
      // Translating an empty string yields an empty string whatever the code character, so this
      // prints a blank line like the one two lines above.
      p.sendMessage(ChatColor.translateAlternateColorCodes('*', ""));
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &e   &r&l/alert (message) &7&o(Message Gets Broadcasted)"));
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &e   &r&l/alerts &7&o(Shows This Message)"));
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &e   &r&l/hide [toggle] &7&o(Vanish's You)"));
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &e   &r&l/mutechat [on/off] &7&o(Mutes Global Chat)"));
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &e   &r&l/clearchat &7&o(Clears Chat)"));
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &e   &r&l/areload &7&o(Reloads The Config)"));
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &e   &r&l/sc (message) &7&o(Message gets send to staff)"));
      p.sendMessage("");
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m===================================================="));
    } else {
      // The non-player branch replies through the sender it was given.
      String noperm = this.main.getConfig().getString("No-Permission");
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
    }
    return true;
  }
}
