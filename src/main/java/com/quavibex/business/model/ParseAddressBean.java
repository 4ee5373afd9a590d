package com.quavibex.business.model;

/**
 * Result of parsing a free-text address into a known zone.
 */
public class ParseAddressBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * identifyZone is null when no zone was recognised.
     */
    public static class DataBean {

        public IdentifyZoneBean identifyZone;
        public String identifyDetailAddress;

        public IdentifyZoneBean getIdentifyZone() {
            return identifyZone;
        }

        public String getIdentifyDetailAddress() {
            return identifyDetailAddress;
        }

        public static class IdentifyZoneBean {

            public String nodeIdPath;
            public String nodeNamePath;

            public String getNodeIdPath() {
                return nodeIdPath;
            }

            public String getNodeNamePath() {
                return nodeNamePath;
            }
        }
    }
}
