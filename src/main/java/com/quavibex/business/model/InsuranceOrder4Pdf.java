package com.quavibex.business.model;

/**
 * Electronic policy of an order: the PDF url (empty while it is being made) and the insured.
 */
public class InsuranceOrder4Pdf {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String cpicPdfUrl;
        public InsuredBean insured;

        public String getCpicPdfUrl() {
            return cpicPdfUrl;
        }

        public InsuredBean getInsured() {
            return insured;
        }

        public static class InsuredBean {
            public String name;

            public String getName() {
                return name;
            }
        }
    }
}
