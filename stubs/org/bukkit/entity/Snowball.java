// Stand-in for Bukkit's Snowball.
package org.bukkit.entity;

public interface Snowball extends Projectile {}
