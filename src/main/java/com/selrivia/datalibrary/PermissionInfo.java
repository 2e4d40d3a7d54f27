package com.selrivia.datalibrary;

import java.util.List;

/**
 * A node of the permission tree: its route, its child nodes and its buttons.
 */
public class PermissionInfo {
    private String controlRouter;
    private List<PermissionInfo> children;
    private List<Button> button;

    public String getControlRouter() {
        return controlRouter;
    }

    public List<PermissionInfo> getChildren() {
        return children;
    }

    public List<Button> getButton() {
        return button;
    }

    public static class Button {
        private String controlRouter;

        public String getControlRouter() {
            return controlRouter;
        }
    }
}
