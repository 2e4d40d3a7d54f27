package com.selrivia.datalibrary;

/**
 * A project group (the first one's id is kept as "parentId").
 */
public class GetParentId {
    public String id;
}
