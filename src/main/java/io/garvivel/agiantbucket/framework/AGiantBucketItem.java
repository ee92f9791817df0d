/*
 * Builds a giant bucket item of the given type, stack size and use counts. It fills name, lore and
 * glow from the config section "buckets.<type>", then writes the tags that the use listener reads
 * back.
 */
package io.garvivel.agiantbucket.framework;

import io.garvivel.agiantbucket.AGiantBucket;

import java.text.NumberFormat;
import java.util.Locale;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class AGiantBucketItem {

    public static ItemStack bucket(String type, int amount, int total, int uses) {

        Material mat;

        // Any type other than "Lava" yields a water bucket, but the config section is still looked
        // up by the given string.
        if(type.matches("Lava")) {
            mat = Material.LAVA_BUCKET;
        } else {
            mat = Material.WATER_BUCKET;
        }

        // Reached through the static plugin handle, so this only works while the plugin is
        // enabled.
        YamlConfiguration config = AGiantBucket.getInst().getAGiantBucketFile().getConfig();

        ItemBuilder builder = new ItemBuilder(mat, amount);
        // %total_uses% and %uses% are filled with US-grouped numbers, e.g. 1000 becomes "1,000".
        builder.setName(config.getString("buckets."+type+".name").replace("%total_uses%", NumberFormat.getNumberInstance(Locale.US).format(total)).replace("%uses%", NumberFormat.getNumberInstance(Locale.US).format(uses)));

        for (String s : config.getStringList("buckets."+type+".lore")) {
            builder.addLoreLine(s.replace("%total_uses%", NumberFormat.getNumberInstance(Locale.US).format(total)).replace("%uses%", NumberFormat.getNumberInstance(Locale.US).format(uses)));
        }

        // When glow is true, an enchantment at level 1 is added to make the item shine.
        if(config.getBoolean("buckets."+type+".glow")) {
            builder.addEnchantment(Enchantment.LUCK,1);
        }

        builder.hideAttribute();
        builder.hideEnchants();

        ItemStack item = builder.build();
        // Each tag helper returns a new item, so every result must be reassigned or the tag is
        // lost.
        item = AGiantBucketUtils.noStack(item);
        item = AGiantBucketUtils.itemData(item, "giant-bucket-total", total);
        item = AGiantBucketUtils.itemData(item, "giant-bucket-remaining", uses);
        item = AGiantBucketUtils.itemData(item, "giant-bucket-type", type);

        return item;
    }

}
