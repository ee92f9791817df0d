// Stand-in for Bukkit's Enchantment: the one the buckets glow with.
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment LUCK = new Enchantment("LUCK");

    private final String name;

    private Enchantment(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
