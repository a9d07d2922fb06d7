package com.valroza.thirdparty.join;

/**
 * The game engine's handler, handed in by the game and kept by the supporter.
 */
public interface ThirdpartyHandler {
}
