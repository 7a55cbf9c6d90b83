package com.evranex.fight;

/**
 * One fish vs one rod, flattened into the numbers the per-tick simulation needs.
 * All distances are metres of line that is out.
 *
 * @param weightKg       fish body mass, scales its pull and swim speed
 * @param strength       pulling power for its size
 * @param aggression     how often and how hard the fish rushes
 * @param stamina        the fish's total energy pool
 * @param lineStrengthKg breaking strength of the rod's current line
 * @param startDistance  line out when the bite starts
 * @param maxLine        line out at which the fish has won by simply getting away
 * @param reelSpeed      multiplier on how fast the reel takes line in
 */
public record FightParams(float weightKg, float strength, float aggression, float stamina,
                          float lineStrengthKg, float startDistance, float maxLine, float reelSpeed) {}
