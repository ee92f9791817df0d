/*
 * Handles "/AGiantBucket give <Water|Lava> <player> <amount> <uses>": it checks permission,
 * argument count, subcommand, type, target and both numbers in that order, replying with a message
 * and stopping at the first failure. On success it builds that many single buckets, each carrying
 * the given number of uses, and gives them to the online target. Permission node and most reply
 * texts come from the config loaded when the executor is built.
 */
package io.garvivel.agiantbucket.command;

import io.garvivel.agiantbucket.AGiantBucket;
import io.garvivel.agiantbucket.framework.AGiantBucketItem;

import java.text.NumberFormat;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class AGiantBucketCommand implements CommandExecutor {

    private AGiantBucket aGiantBucket;
    /**
     * Config taken once in the constructor, so changes to the loaded file object after that are
     * what later commands see.
     */
    private YamlConfiguration config;

    public AGiantBucketCommand(AGiantBucket aGiantBucket) {
        this.aGiantBucket = aGiantBucket;
        this.config = aGiantBucket.getAGiantBucketFile().getConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The permission node itself is read from the config key "permission.give-command".
        if(!sender.hasPermission(config.getString("permission.give-command"))) {
            sender.sendMessage(color(config.getString("messages.no-permission")));
            return true;
        }

        // Exactly five arguments are required; there are no defaults for player, amount or uses.
        if(args.length != 5) {
            sender.sendMessage(color("&c[!] Wrong use of command. Use: /AGiantBucket give <Water | Lava> [player] [amount] [uses]"));
            return true;
        }

        // matches() is a whole-string regex test, so only the exact, case-sensitive word "give"
        // passes.
        if(!args[0].matches("give")) {
            sender.sendMessage(color("&c[!] Wrong use of command. Use: /AGiantBucket give <Water | Lava> [player] [amount] [uses]"));
            return true;
        }

        String type = args[1];

        // Only the exact strings "Lava" and "Water" are accepted; the same string later picks the
        // config section "buckets.<type>".
        if(!(type.matches("Lava")) && !(type.matches("Water"))) {
            sender.sendMessage(color("&c[!] Invalid bucket type. Please use Water or Lava"));
            return true;
        }

        OfflinePlayer target;

        // Any exception from the lookup is answered with the "player-not-exists" message; a known
        // but offline player gets "player-not-online" instead.
        try {
            target = Bukkit.getOfflinePlayer(args[2]);
            if(!target.isOnline()) {
                sender.sendMessage(color(config.getString("messages.player-not-online").replace("%name%", args[2])));
                return true;
            }
        } catch (Exception e) {
            sender.sendMessage(color(config.getString("messages.player-not-exists").replace("%name%", args[2])));
            return true;
        }

        int amount;

        try {
            // Number of separate buckets to hand out, not a stack size.
            amount = Integer.parseInt(args[3]);

            if(amount < 1) {
                sender.sendMessage(color(config.getString("messages.number-below-one")));
                return true;
            }
        } catch (Exception e) {
            sender.sendMessage(color(config.getString("messages.number-invalid")));
            return true;
        }

        int uses;

        try {
            // Uses stored on each bucket; it is both the total and the starting remaining count.
            uses = Integer.parseInt(args[4]);

            if(uses < 1) {
                sender.sendMessage(color(config.getString("messages.number-below-one")));
                return true;
            }
        } catch (Exception e) {
            sender.sendMessage(color(config.getString("messages.number-invalid")));
            return true;
        }

        // Each bucket is built with a stack size of one and its own random tag, so buckets never
        // merge. Each one goes into a free slot if the inventory has one, or is dropped at the
        // player's location otherwise. For example, amount 3 with one free slot puts one bucket in
        // and drops two.
        for(int i = 0; i < amount; i++) {
            ItemStack give = AGiantBucketItem.bucket(type, 1, uses, uses);
            if(target.getPlayer().getInventory().firstEmpty() != -1) {
                target.getPlayer().getInventory().addItem(give);
            } else {
                target.getPlayer().getLocation().getWorld().dropItem(target.getPlayer().getLocation(), give);
            }
        }

        // Numbers are shown with US grouping, so 1500 uses reads "1,500".
        target.getPlayer().sendMessage(color(config.getString("messages.bucket-received").replace("%amount%", NumberFormat.getInstance(Locale.US).format(amount)).replace("%uses%", NumberFormat.getInstance(Locale.US).format(uses)).replace("%type%", type)));
        sender.sendMessage(color(config.getString("messages.bucket-given").replace("%amount%", NumberFormat.getInstance(Locale.US).format(amount)).replace("%uses%", NumberFormat.getInstance(Locale.US).format(uses)).replace("%type%", type).replace("%player%", target.getName())));

        return true;
    }

    /**
     * Turns '&' colour codes into chat colours.
     */
    private String color(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
