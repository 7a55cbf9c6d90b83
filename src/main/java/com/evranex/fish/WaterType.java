package com.evranex.fish;

/** Coarse water categories the fish lists are written against. */
public enum WaterType {
    /**
     * A spot has exactly one type; species list every type they accept.
     */
    RIVER,
    LAKE,
    SWAMP,
    SEA
}
