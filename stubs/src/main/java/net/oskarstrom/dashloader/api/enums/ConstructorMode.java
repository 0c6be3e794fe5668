// Stand-in for DashLoader 2's ConstructorMode: EMPTY builds with no arguments.
package net.oskarstrom.dashloader.api.enums;

public enum ConstructorMode {
	EMPTY
}
