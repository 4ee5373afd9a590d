/*
 * Computes insurance premiums for the items chosen in an order module. calcTotalMoney walks the
 * module's custom insurance list and sums calcItemInsuranceMoney for each item.
 * calcItemInsuranceMoney picks a base amount by option type, writes the insured amount and the
 * undiscounted premium back onto the bean, then passes the base to calcItemPay, which applies the
 * percentage discounts chosen by pageType before the rate. Summing a total therefore also changes
 * the beans. The string methods run the same discount chain on the module premium and format the
 * differences for display.
 */
package com.quavibex.business.insurance.shop.worker;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.utils.NumberHelper;

import java.math.BigDecimal;
import java.util.List;

public class InsuranceCalcWorker {


    //设置显示自定义机器价格
    public static boolean isShowMachineMoney(List<ProductBean.DataBean.InsurancesBean> insurancesBeans) {
        // Null or empty lists give false; otherwise it returns true as soon as one chosen item has
        // a current option of type 2, the machine-price type in calcItemInsuranceMoney.
        if (insurancesBeans != null && insurancesBeans.size() > 0)
            for (ProductBean.DataBean.InsurancesBean bean : insurancesBeans) {
                if (bean.isCustomIsChose()) {
                    ProductBean.DataBean.InsurancesBean.OptionBean curOption = bean.getCustomCurOption();
                    if (curOption != null && curOption.getType() == 2) {
                        return true;
                    }
                }
            }
        return false;
    }

    /**
     * 计算所有保险的费用之和
     *
     * @return 所有保险的费用之和
     */
    public static BigDecimal calcTotalMoney(OrderLocalModule module, int pageType) {
        BigDecimal moneyTotal = new BigDecimal(0);
        // A null module or list yields zero rather than null, so callers can always add to the
        // result.
        if (module == null) return moneyTotal;
        List<ProductBean.DataBean.InsurancesBean> insurances = module.getCustomInsuranceList();
        if (insurances == null) return moneyTotal;
        for (ProductBean.DataBean.InsurancesBean curInsurance : insurances) {
            BigDecimal curInsuranceMoney = calcItemInsuranceMoney(curInsurance, module, pageType);
            // Items that are not chosen, or have no current option, come back as null and add
            // nothing.
            if (curInsuranceMoney == null) continue;
            moneyTotal = moneyTotal.add(curInsuranceMoney);
        }
        return moneyTotal;
    }


    public static BigDecimal calcItemInsuranceMoney(ProductBean.DataBean.InsurancesBean curInsurance, OrderLocalModule module, int pageType) {
        // curInsurance must be non-null; only module may be null-checked by the caller, since type
        // 2 reads it.
        if (!curInsurance.isCustomIsChose()) return null;
        //当前保险选中的选项
        ProductBean.DataBean.InsurancesBean.OptionBean curOption = curInsurance.getCustomCurOption();
        if (curOption == null) return null;
        //当前选中选项对应的计算基数
        BigDecimal base = new BigDecimal(0);
        //1:固定、2：机器价格、3：自定义
        if (curOption.getType() == 1) {
            // A fixed option uses its own money as the base and overwrites the item's insured
            // amount with it.
            base = new BigDecimal(curOption.getMoney());
            curInsurance.setMoneyInsurance(base);
        } else if (curOption.getType() == 2) {
            // Without a machine price the base stays zero, so the premium becomes 0.00 and the
            // stored insured amount is left unchanged.
            if (module.getMachineMoney() != null) {
                base = module.getMachineMoney();
                curInsurance.setMoneyInsurance(module.getMachineMoney());
            }
        } else if (curOption.getType() == 3) {
            // A custom option keeps whatever amount was already stored on the item.
            if (curInsurance.getMoneyInsurance() != null) {
                base = curInsurance.getMoneyInsurance();
            }
        }
        //费率计算
        BigDecimal moneyPay = new BigDecimal(0);
        try {
            // The rate is numerator/denominator percent, truncated to 2 decimals: base 100000,
            // numerator 15, denominator 10 gives 100000*15/(10*100) = 1500.00. A zero denominator
            // or a null rate part throws, which lands in the catch.
            moneyPay = base.multiply(new BigDecimal(curOption.getRateNumerator().intValue()))
                    .divide(new BigDecimal(curOption.getRateDenominator().intValue()).multiply(new BigDecimal(100))
                            , 2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            // On failure the item's premium is set to zero and zero is returned directly, skipping
            // calcItemPay.
            ToastUtil.showShortlToast("费率解析失败！");
            e.printStackTrace();
            curInsurance.setMoneyPay(moneyPay);
            return moneyPay;
        }
        //设置保费
        curInsurance.setMoneyPay(moneyPay);

        //计算最后保费
        return calcItemPay(module, base, curOption, pageType);

    }
    public static BigDecimal calcItemPay(OrderLocalModule module, BigDecimal base, ProductBean.DataBean.InsurancesBean.OptionBean curOption, int pageType) {
        BigDecimal moneyTypePayFirst = base;
        // Only page types 1002 and 1003 apply depreciation and then renewal; 1003 alone adds the
        // dealer step, always in this order.
        if (pageType == 1002 || pageType == 1003) {
            //最新折扣计算过程：1、先计算折旧，2、再次计算分期期数，3、再计算经销商折扣
            //计算折旧
            if (module.getProductDiscountAvailable() != 0 && module.getProductDiscountTime() != null) {
                // Each step multiplies by a percentage: 100000 with a time discount of 80 becomes
                // 100000*80/100 = 80000. Division by 100 always terminates, so no scale is needed.
                moneyTypePayFirst = moneyTypePayFirst.multiply(module.getProductDiscountTime()).divide(new BigDecimal(100));
            }
            //计算分期
            if (module.getProductDiscountRenewal() != null && module.getProductDiscountRenewal().compareTo(new BigDecimal(100)) != 0) {
                moneyTypePayFirst = moneyTypePayFirst.multiply(module.getProductDiscountRenewal()).divide(new BigDecimal(100));
            }
        }
        //计算经销商折扣
        if (pageType == 1003 && module.getProductDiscountDealer() != null) {
            //经销商折扣
            moneyTypePayFirst = moneyTypePayFirst.multiply(module.getProductDiscountDealer()).divide(new BigDecimal(100));
        }
        // Same rate formula as in calcItemInsuranceMoney, now on the discounted base:
        // 80000*15/1000 = 1200.00. When reached from calcItemInsuranceMoney, this expression has
        // already succeeded there.
        BigDecimal moneyTypePay = moneyTypePayFirst.
                multiply(new BigDecimal(curOption.getRateNumerator().intValue())).
                divide(new BigDecimal(curOption.getRateDenominator().intValue()).multiply(new BigDecimal(100))
                        , 2, BigDecimal.ROUND_DOWN);
        return moneyTypePay;
    }


    public static String calcDiscountTimeCost(OrderLocalModule module) {
        // getPremium must be non-null in all four string methods.
        BigDecimal finalPrice = module.getPremium();
        //计算折旧
        if (module.getProductDiscountAvailable() != 0 && module.getProductDiscountTime() != null) {
            finalPrice = finalPrice.multiply(module.getProductDiscountTime()).divide(new BigDecimal(100));
        }
        // Returns how much depreciation removed: premium 2000 with time 90 gives 2000 - 1800 =
        // 200, formatted by NumberHelper.
        return NumberHelper.double2Money(module.getPremium().subtract(finalPrice).doubleValue());
    }

    public static String calcRenewalCost(OrderLocalModule module) {
        BigDecimal finalPrice = module.getPremium();
        if (module.getProductDiscountAvailable() != 0 && module.getProductDiscountTime() != null) {
            finalPrice = finalPrice.multiply(module.getProductDiscountTime()).divide(new BigDecimal(100));
        }

        // Renewal is applied on the already depreciated price; a missing value or 100 returns null
        // instead of a string.
        if (module.getProductDiscountRenewal() != null && module.getProductDiscountRenewal().compareTo(new BigDecimal(100)) != 0) {
            BigDecimal diffPrice = finalPrice.multiply(module.getProductDiscountRenewal()).divide(new BigDecimal(100)).subtract(finalPrice);
            // Positive differences get an explicit plus sign: 1800 at renewal 110 gives 1980 -
            // 1800 = 180, shown as "+" and the formatted 180.
            if (diffPrice.compareTo(new BigDecimal(0)) > 0)
                return "+" + NumberHelper.double2Money(diffPrice.doubleValue());
            return NumberHelper.double2Money(diffPrice.doubleValue());
        }
        return null;
    }

    public static String calcFinalDiffPrice(OrderLocalModule module) {
        BigDecimal finalPrice = module.getPremium();
        //计算折旧
        if (module.getProductDiscountAvailable() != 0 && module.getProductDiscountTime() != null) {
            finalPrice = finalPrice.multiply(module.getProductDiscountTime()).divide(new BigDecimal(100));
        }
        //计算分期
        if (module.getProductDiscountRenewal() != null && module.getProductDiscountRenewal().compareTo(new BigDecimal(100)) != 0) {
            finalPrice = finalPrice.multiply(module.getProductDiscountRenewal()).divide(new BigDecimal(100));
        }
        //保费与计算结果的差
        return NumberHelper.double2Money(finalPrice.subtract(module.getPremium()).doubleValue());
    }

    public static String calcDealerDiffPrice(OrderLocalModule module) {
        BigDecimal finalPrice = module.getPremium();
        //计算折旧
        if (module.getProductDiscountAvailable() != 0 && module.getProductDiscountTime() != null) {
            finalPrice = finalPrice.multiply(module.getProductDiscountTime()).divide(new BigDecimal(100));
        }
        //计算分期
        if (module.getProductDiscountRenewal() != null && module.getProductDiscountRenewal().compareTo(new BigDecimal(100)) != 0) {
            finalPrice = finalPrice.multiply(module.getProductDiscountRenewal()).divide(new BigDecimal(100));
        }
        //经销商折扣
        BigDecimal dealerPrice = finalPrice;
        // Only the dealer step is measured here; a null or 100 dealer value gives a difference of
        // zero.
        if (module.getProductDiscountDealer() != null && module.getProductDiscountDealer().compareTo(new BigDecimal(100)) != 0) {
            dealerPrice = finalPrice.multiply(module.getProductDiscountDealer()).divide(new BigDecimal(100));
        }
        //经销商折扣前后的差
        return NumberHelper.double2Money(dealerPrice.subtract(finalPrice).doubleValue());
    }

}
