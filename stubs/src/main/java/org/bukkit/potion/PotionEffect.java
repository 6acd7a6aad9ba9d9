// Stand-in for Bukkit's PotionEffect: an effect of a type, for a duration in ticks, at an amplifier.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
