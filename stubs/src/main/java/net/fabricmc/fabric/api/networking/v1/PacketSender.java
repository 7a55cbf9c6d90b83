// Stand-in for Fabric API's PacketSender: what a join callback may send through (nothing here sends).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
