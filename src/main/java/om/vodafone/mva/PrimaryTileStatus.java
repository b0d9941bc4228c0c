/*
 * Enum with a single constant, PRIMARY_TILE_READY.
 */
package om.vodafone.mva;

public enum PrimaryTileStatus {
    PRIMARY_TILE_READY
}
