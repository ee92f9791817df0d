/*
 * Tag helpers for items. They read and write custom keys in an item's NBT compound by converting
 * it to a server item copy and back. Writers return a new item, so callers must keep the result.
 * Readers return a fallback when a key is absent.
 */
package io.garvivel.agiantbucket.framework;

import io.garvivel.agiantbucket.AGiantBucket;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.apache.commons.lang.RandomStringUtils;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class AGiantBucketUtils {

    /**
     * The plugin argument is accepted but not stored; the instance methods use no fields.
     */
    public AGiantBucketUtils(AGiantBucket aGiantBucket) {
    }

    public static ItemStack itemData(ItemStack item, String key, String data) {

        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        // Reuses the existing compound so that tags written earlier, such as the stack-breaking
        // key, survive the next write.
        NBTTagCompound nbtCompound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        nbtCompound.setString(key, data);
        nmsItem.setTag(nbtCompound);

        return CraftItemStack.asBukkitCopy(nmsItem);
    }

    public static ItemStack itemData(ItemStack item, String key, int data) {

        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtCompound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        nbtCompound.setInt(key, data);
        nmsItem.setTag(nbtCompound);

        return CraftItemStack.asBukkitCopy(nmsItem);
    }

    /**
     * Writes a random five-character string under "no-stack". Items whose tags differ do not
     * stack, so two otherwise identical buckets stay apart, with only a small chance of matching
     * strings.
     */
    public static ItemStack noStack(ItemStack item) {

        String random = RandomStringUtils.random(5, "abcdefghijklmnopqrstuvwxyz1234567890");

        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtCompound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        nbtCompound.setString("no-stack", random);
        nmsItem.setTag(nbtCompound);

        return CraftItemStack.asBukkitCopy(nmsItem);
    }

    /**
     * An untagged item yields a fresh empty compound, so hasKey checks are false and the item is
     * not changed.
     */
    public static NBTTagCompound tagCompound(ItemStack item) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        return nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
    }

    public int totalUses(ItemStack item) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

        // Returns -1 when the item carries no total tag.
        if (compound.hasKey("giant-bucket-total")) return compound.getInt("giant-bucket-total");

        return -1;
    }

    public int remainingUses(ItemStack item) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

        // Returns -1 when the item carries no remaining tag.
        if (compound.hasKey("giant-bucket-remaining")) return compound.getInt("giant-bucket-remaining");

        return -1;
    }

    public String type(ItemStack item) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

        if (compound.hasKey("giant-bucket-type")) return compound.getString("giant-bucket-type");

        // Returns "NONE" when the item carries no type tag.
        return "NONE";
    }

}
