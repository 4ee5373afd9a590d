/*
 * Computes insurance premiums from the chosen option of each item. calcTotalMoney sums
 * calcItemInsuranceMoney over the order's items. That method picks a base amount from the option
 * type, stores the undiscounted premium on the item, and returns the discounted premium from
 * calcItemPay. isShowMachineMoney tells whether any chosen option needs the whole-vehicle amount.
 */
package com.quavibex.business.utils;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;

import java.math.BigDecimal;
import java.util.List;

public class InsuranceCalcUtile {
    /**
     * 判断已选保险项目中是否有按整车费用计算的选项
     */
    public static boolean isShowMachineMoney(List<InsuranceItemBean.DataBean> srcs){
        // Returns true on the first chosen item whose chosen option is type 2. Unchosen items and
        // chosen items without an option are skipped.
        for (InsuranceItemBean.DataBean itemBean:srcs) {
            if (itemBean.isChosed()){
                InsuranceItemBean.DataBean.InsuranceItemOption itemOption = itemBean.getChosedOptionItem();
                if (itemOption==null)
                    continue;
                if (itemOption.getType()==2){//非固定，需要计算
               return true;
                }
            }
        }
        return false;
    }

    public static double calcTotalMoney(InsuranceOrderListBean.DataBean insuranceOrderBean, int orderType) {
        BigDecimal totalP = new BigDecimal(0);
        // A missing order or missing item list gives a total of 0.
        if (insuranceOrderBean==null) {
            return totalP.doubleValue();
        }

        List<InsuranceItemBean.DataBean> insurances = insuranceOrderBean.getInsurances();
        if (insurances==null) {
            return totalP.doubleValue();
        }

        for (InsuranceItemBean.DataBean itemBean:insurances ) {
            BigDecimal p = InsuranceCalcUtile.calcItemInsuranceMoney(itemBean,insuranceOrderBean, orderType);
            // A null result means the item is unchosen or has no option, so it adds nothing.
            if (p==null)
                continue;
            totalP = totalP.add(p);
        }

        return totalP.doubleValue();
    }

    /**
     * 此方法是计算每个保险项目的保费
     */
    public static BigDecimal calcItemInsuranceMoney(InsuranceItemBean.DataBean insuranceItemBean, InsuranceOrderListBean.DataBean order, int orderType){
        // The item must be non-null; only chosen items with a chosen option are priced.
        if (!insuranceItemBean.isChosed()){//未选中，跳过
            return null;
        }
        BigDecimal total;
        BigDecimal tmp1;
        InsuranceItemBean.DataBean.InsuranceItemOption optionItem = insuranceItemBean.getChosedOptionItem();
        if (optionItem==null)
            return null;


        // The base starts at 0, so an unknown type or a missing amount prices the item at 0.
        tmp1 = new BigDecimal(0);
        if (optionItem.getType()==1){//固定金额
            tmp1 = new BigDecimal(optionItem.getMoney());
            insuranceItemBean.setMoneyInsurance(tmp1.doubleValue());
        }else if(optionItem.getType()==2){//非固定，按整车费用计算
            if (order.getMachineMoney()!=null) {
                tmp1 = new BigDecimal(order.getMachineMoney());
                insuranceItemBean.setMoneyInsurance(order.getMachineMoney());
            }
        }else if(optionItem.getType()==3){
            // Type 3 uses an amount already stored on the item.
            if (insuranceItemBean.getMoneyInsurance()!=null) {
                tmp1 = new BigDecimal(insuranceItemBean.getMoneyInsurance());
            }
        }

        //保费
        total = new BigDecimal(0);
        try {
            // Premium = base × numerator ÷ (denominator × 100), cut down to 2 decimals. For
            // example, 10000 × 5 ÷ (10 × 100) = 50.00. A zero denominator throws, and the item is
            // then priced at 0 with a toast.
            total = tmp1.multiply(new BigDecimal(optionItem.getRateNumerator()))
                    .divide(new BigDecimal(optionItem.getRateDenominator()).multiply(new BigDecimal(100)),2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            ToastUtil.showShortlToast("费率解析失败！");
            e.printStackTrace();
            insuranceItemBean.setMoneyPay(total.doubleValue());
            return total;
        }

        // moneyPay holds the premium before discounts, while the return value is the discounted
        // premium from calcItemPay.
        insuranceItemBean.setMoneyPay(total.doubleValue());

        total = calcItemPay(order, tmp1, optionItem, orderType);
        return total;
    }

    /**
     * 按订单类型折扣计算每项的费用
     */
    public static BigDecimal calcItemPay(InsuranceOrderListBean.DataBean orderInsuranceBean, BigDecimal tmp1, InsuranceItemBean.DataBean.InsuranceItemOption optionItem, int orderType) {
        BigDecimal total;
        double tmp2;
        // Order types 1002 and 1003 apply the time discount and the renewal discount as
        // percentages; a renewal value of 100 is skipped because it changes nothing.
        if (orderType==1002||orderType==1003){
         if (orderInsuranceBean.getProductDiscountAvailable()!=0&&orderInsuranceBean.getProductDiscountTime()!=null) {
           // Dividing by 100 always gives an exact result, so no scale or rounding mode is needed
           // here.
           tmp1 = tmp1.multiply(new BigDecimal(orderInsuranceBean.getProductDiscountTime())).divide(new BigDecimal(100));
         }
            if (orderInsuranceBean.getProductDiscountRenewal()!=null && orderInsuranceBean.getProductDiscountRenewal()!=100){
                tmp1 = tmp1.multiply(new BigDecimal(orderInsuranceBean.getProductDiscountRenewal())).divide(new BigDecimal(100));
            }
        }
        // Only type 1003 also applies the dealer percentage.
        if (orderType==1003 && orderInsuranceBean.getProductDiscountDealer()!=null){
            tmp2 = orderInsuranceBean.getProductDiscountDealer();
            tmp1 = tmp1.multiply(new BigDecimal(tmp2)).divide(new BigDecimal(100));
        }

        // Same rate formula as the undiscounted premium. Example: base 10000 with time 90 and
        // renewal 95 becomes 8550, and at rate 5/10 the premium is 8550 × 5 ÷ 1000 = 42.75.
        total = tmp1.multiply(new BigDecimal(optionItem.getRateNumerator())).divide(new BigDecimal(optionItem.getRateDenominator()).multiply(new BigDecimal(100)),2, BigDecimal.ROUND_DOWN);
        return total;
    }
}
