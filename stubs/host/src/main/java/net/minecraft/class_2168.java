// Stand-in of Minecraft's ServerCommandSource: its name, permission level and the feedback sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {
    private final String name;
    private final PermissionSet permissions;
    private final List<class_2561> feedback = new ArrayList<>();

    public class_2168(String name, int permissionLevel) {
        this.name = name;
        this.permissions = new PermissionSet(permissionLevel);
    }

    public String getName() {
        return name;
    }

    public PermissionSet method_75037() {
        return permissions;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // Stores every message and ignores broadcastToOps; Minecraft can also relay it to
        // operators.
        this.feedback.add(feedback.get());
    }

    public List<class_2561> getFeedback() {
        return feedback;
    }
}
