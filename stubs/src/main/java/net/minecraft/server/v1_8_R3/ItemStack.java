// Stand-in for the server's own item stack, around a Bukkit stack that keeps the tag.
package net.minecraft.server.v1_8_R3;

public final class ItemStack {
    public final org.bukkit.inventory.ItemStack bukkit;

    public ItemStack(org.bukkit.inventory.ItemStack bukkit) { this.bukkit = bukkit; }

    public boolean hasTag() { return bukkit.tag != null; }

    public NBTTagCompound getTag() { return bukkit.tag; }

    public void setTag(NBTTagCompound tag) { bukkit.tag = tag; }
}
