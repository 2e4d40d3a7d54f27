package com.selrivia.datalibrary;

import java.util.List;

/**
 * The project groups a new project can go into.
 */
public class GroupListOfCreateInfo {
    public List<OneGroups> groups;

    public static class OneGroups {
        public String id;
        public String groupName;
    }
}
