// Stand-in for Fabric Loader's EnvType: client or dedicated server.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
