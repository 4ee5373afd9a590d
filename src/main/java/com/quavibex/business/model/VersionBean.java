/*
 * Holds a version check answer. versionId sits at the top level, and the download paths sit two
 * levels down under result.data: a current path, plus a beta name and beta path.
 */
package com.quavibex.business.model;

/**
 * Version check answer (not wrapped in StatusVo).
 */
public class VersionBean {

    public String versionId;
    public ResultBean result;

    public String getVersionId() {
        return versionId;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Reach the paths as getResult().getData(). Either level may be null, so check both.
         */
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            public String currentPath;
            public String betaName;
            public String betaPath;

            public String getCurrentPath() {
                return currentPath;
            }

            public String getBetaName() {
                return betaName;
            }

            public String getBetaPath() {
                return betaPath;
            }
        }
    }
}
