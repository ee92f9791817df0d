// Stand-in for Bukkit's Material: the two buckets.
package org.bukkit;

public enum Material { WATER_BUCKET, LAVA_BUCKET }
