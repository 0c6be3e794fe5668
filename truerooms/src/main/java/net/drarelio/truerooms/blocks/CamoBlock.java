package net.drarelio.truerooms.blocks;

/**
 * Marker type; each block tests neighbours against it with instanceof.
 */
public interface CamoBlock {

	//Intentionally blank

}
