// Stand-in for Bukkit's Enchantment: the one the buckets glow with.
package org.bukkit.enchantments;

public enum Enchantment { LUCK }
