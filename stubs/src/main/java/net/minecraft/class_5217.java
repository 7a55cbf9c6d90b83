// Stand-in for Minecraft's WorldProperties.
package net.minecraft;

public interface class_5217 {
    record class_12064(class_5321<class_1937> dimension, class_2338 pos, float yaw, float pitch) {
        public static class_12064 method_74895(class_5321<class_1937> dimension, class_2338 pos, float yaw, float pitch) {
            return new class_12064(dimension, pos, yaw, pitch);
        }

        public class_2338 method_74897() {
            return pos;
        }
    }
}
