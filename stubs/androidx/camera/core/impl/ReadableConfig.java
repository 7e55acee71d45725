// Stand-in for CameraX's config that reads through another config.
package androidx.camera.core.impl;

/**
 * Has no default methods forwarding to getConfig, unlike CameraX's ReadableConfig.
 */
public interface ReadableConfig extends Config {
	Config getConfig();
}
