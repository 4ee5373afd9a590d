/*
 * Signing data for a loan. DataBean holds the guarantor and protocol-photo JSON strings, a parsed
 * photo list, and an appointment with separate date and hour fields. GuaranteeBean, with userType,
 * userName and userCard, stands alone, because no field here has its type.
 */
package com.quavibex.business.loan.model;

import com.quavibex.business.model.MediaBean;

import java.util.List;

/**
 * 签约信息(预约签约与上传协议)
 */
public class CreditInfoBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int id;
        public String guaranteeJson;// 担保人 json
        public String xydProtocolJson;// 协议照片 json
        /**
         * Set separately from xydProtocolJson through setXydProtocolList, and nothing here keeps
         * the two in step.
         */
        public List<MediaBean> xydProtocolList;
        public AppointmentBean appointment;// 预约

        public int getId() {
            return id;
        }

        public String getGuaranteeJson() {
            return guaranteeJson;
        }

        public String getXydProtocolJson() {
            return xydProtocolJson;
        }

        public List<MediaBean> getXydProtocolList() {
            return xydProtocolList;
        }

        public void setXydProtocolList(List<MediaBean> xydProtocolList) {
            this.xydProtocolList = xydProtocolList;
        }

        public AppointmentBean getAppointment() {
            return appointment;
        }

        public static class GuaranteeBean {

            public int userType;// 1 个人
            public String userName;
            public String userCard;

            public int getUserType() {
                return userType;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserCard() {
                return userCard;
            }
        }

        /**
         * Splits the appointment into a long appointmentTime and a String appointmentHour, so a
         * complete appointment needs both fields read together.
         */
        public static class AppointmentBean {

            public long appointmentTime;
            public String appointmentHour;

            public long getAppointmentTime() {
                return appointmentTime;
            }

            public String getAppointmentHour() {
                return appointmentHour;
            }
        }
    }
}
