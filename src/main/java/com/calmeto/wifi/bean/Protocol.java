/*
 * Top-level protocol description: a name, the list of ProRoot data points, OtherCodes and a
 * Configuration. The constructors fill overlapping subsets of these fields and leave the rest
 * null, and the accessors return and store references unchecked.
 */
package com.calmeto.wifi.bean;

import java.util.List;

public class Protocol {
    private String protocolName;
    private List<ProRoot> Root;
    private OtherCodes OtherCodes;
    private Configuration Configuration;

    public Protocol() {
    }

    /**
     * Leaves protocolName and Configuration null.
     */
    public Protocol(List<ProRoot> Root, OtherCodes OtherCodes) {
        this.Root = Root;
        this.OtherCodes = OtherCodes;
    }

    /**
     * Leaves protocolName null.
     */
    public Protocol(List<ProRoot> Root, OtherCodes OtherCodes, Configuration configuration) {
        this.Root = Root;
        this.OtherCodes = OtherCodes;
        // The field shares its name with its type; the lowercase parameter keeps this assignment
        // unambiguous without "this".
        Configuration = configuration;
    }

    public Protocol(String protocolName, List<ProRoot> Root, OtherCodes OtherCodes, Configuration configuration) {
        this.protocolName = protocolName;
        this.Root = Root;
        this.OtherCodes = OtherCodes;
        Configuration = configuration;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<ProRoot> getRoot() {
        return Root;
    }

    public void setRoot(List<ProRoot> root) {
        Root = root;
    }

    public OtherCodes getOtherCodes() {
        return OtherCodes;
    }

    public void setOtherCodes(OtherCodes otherCodes) {
        OtherCodes = otherCodes;
    }

    public Configuration getConfiguration() {
        return Configuration;
    }

    public void setConfiguration(Configuration configuration) {
        Configuration = configuration;
    }
}
