/*
 * Maps a flow-node code and a task-type code to a status tip text, and lists the tips that belong
 * to a flow node. Each constant keeps its accepted codes as comma-separated strings. In
 * selectApplyTip an empty string matches any value.
 */
package com.quavibex.business.enums;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public enum ApplyTipEnum {

    APPLYING("4","1","申请中"),
    BACKED("4","2","被退回"),

    GIVE_UP_BACK("","3","放弃驳回"),

    CONTRACT_PUSH("8.1","1","合同待上传"),
    CONTRACT_BACK("8.1","2","合同被退回"),

    PAY_PUSH("8.2","1","保证金待支付"),
    PAY_BACK("8.2","2","保证金被退回"),

    GPS_PUSH("12","1","GPS资料待上传"),
    GPS_BACK("12","2","GPS资料被退回"),

    LOAN_PUSH("16","1,2","已放款待确认"),

    CAR("17","1,2","放车"),

    EMAIL_PUSH("18","","合同待邮寄"),
    EMAIL_BACK("20","","合同待签收");


    public String getFlowNodes() {
        return flowNodes;
    }

    public void setFlowNodes(String flowNodes) {
        this.flowNodes = flowNodes;
    }

    public String getTaskTypes() {
        return taskTypes;
    }

    public void setTaskTypes(String taskTypes) {
        this.taskTypes = taskTypes;
    }

    public String getStatusTip() {
        return statusTip;
    }

    public void setStatusTip(String statusTip) {
        this.statusTip = statusTip;
    }

    public String flowNodes;
    public String taskTypes;
    public String statusTip;


    ApplyTipEnum(String flowNodes, String taskTypes, String statusTip) {
        this.flowNodes = flowNodes;
        this.taskTypes = taskTypes;
        this.statusTip = statusTip;
    }

    /**
     * Checks constants in declaration order and returns the first one whose node and task lists
     * both accept the arguments, or null if none does. For example, ("16", "2") splits "1,2" and
     * returns LOAN_PUSH. Any node paired with task "3" returns GIVE_UP_BACK, because its empty
     * node list accepts everything and the two constants before it need task 1 or 2.
     */
    public static ApplyTipEnum selectApplyTip(String flowNode, String taskType) {
        for (ApplyTipEnum applyTipEnum : ApplyTipEnum.values()) {
            boolean hitNode = true;
            boolean taskHit = true;
            // hitNode starts true, so an empty flowNodes accepts any node, including null. The
            // task check below works the same way.
            if (!TextUtils.isEmpty(applyTipEnum.flowNodes)) {
                String[] flows = applyTipEnum.flowNodes.split(",");
                hitNode = false;
                for (String flow : flows) {
                    if (TextUtils.equals(flowNode, flow)) {
                        hitNode = true;
                    }
                }
            }

            if (!TextUtils.isEmpty(applyTipEnum.taskTypes)) {
                String[] taskTypes = applyTipEnum.taskTypes.split(",");
                taskHit = false;
                for (String task : taskTypes) {
                    if (TextUtils.equals(taskType, task)) {
                        taskHit = true;
                    }
                }
            }

            if (hitNode && taskHit) {
                return applyTipEnum;
            }
        }
        return null;
    }

    public static List<ApplyTipEnum> selectApplyTipList(String flowNode) {
        List<ApplyTipEnum> list = new ArrayList<>();
        if (!TextUtils.isEmpty(flowNode)) {

            String[] flows = flowNode.split(",");
            for (String flow : flows) {
                for (ApplyTipEnum applyTipEnum : ApplyTipEnum.values()) {
                        // This compares the whole flowNodes string, not its comma-separated parts.
                        // A node repeated in the input adds its tips twice.
                        if (TextUtils.equals(flow, applyTipEnum.flowNodes)) {
                                list.add(applyTipEnum);
                        }
                }
            }
        }

        // The null guard is needed because switching on a null String throws. The switch tests the
        // entire argument: "4" yields APPLYING, BACKED, GIVE_UP_BACK, while "4,12" appends no
        // GIVE_UP_BACK.
        switch (flowNode == null ? "" : flowNode) {
            case "4":
            case "8.1":
            case "8.2":
            case "12":
                list.add(GIVE_UP_BACK);
                break;

            default:
                break;
        }


        return list;
    }
}
