/*
 * Groups static helpers. Vehicle age comes from yearly boundaries built on the purchase date with
 * add, and the appraisal date is then placed among them. The other helpers copy an object through
 * serialization and clear the choosed flag across an address tree.
 */
package com.quavibex.business.utils;

import com.quavibex.business.model.AddressListBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AnyUtils {

    /**
     * 计算购车年限
     *
     * @param buyDate   购买日期
     * @param guzhiDate 评估日期
     * @return 购车年限
     */
    public static int getCarBuyYear(Date buyDate, Date guzhiDate) {
        if (buyDate == null || guzhiDate == null) {
            return 0;
        }
        // Boundaries fall at purchase plus 6, 18, 30, 42 and 54 months, in ascending order.
        List<Date> dates = getDepreciateTimes(buyDate);
        int size = dates.size();
        // At or past the 54-month boundary the result is 6, e.g. an appraisal 60 months after
        // purchase.
        if (guzhiDate.getTime() >= dates.get(size - 1).getTime()) {
            return size + 1;
        }
        // Otherwise the first boundary after the appraisal decides: 24 months after purchase falls
        // before the 30-month boundary at index 2, giving 3; 3 months after purchase gives 1.
        for (int i = 0; i < size; i++) {
            Date date = dates.get(i);
            if (guzhiDate.getTime() < date.getTime()) {
                return i + 1;
            }
        }
        return 0;
    }

    public static List<Date> getDepreciateTimes(Date startDate) {
        List<Date> list = new ArrayList<>();
        list.add(add(startDate, 0, 6, 0));
        list.add(add(startDate, 1, 6, 0));
        list.add(add(startDate, 2, 6, 0));
        list.add(add(startDate, 3, 6, 0));
        list.add(add(startDate, 4, 6, 0));
        return list;
    }


    /**
     * 日期计算
     *
     * @param date  日期
     * @param year  年
     * @param month 月
     * @param day   天
     * @return Date
     */
    public static Date add(Date date, Integer year, Integer month, Integer day) {
        // Any null argument returns the date unchanged, so a null date stays null.
        if (date == null || year == null || month == null || day == null) {
            return date;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);//需要将date数据转移到Calender对象中操作
        c.add(Calendar.YEAR, year);//把日期往后增加n年.整数往后推,负数往前移动
        // Calendar clamps the day when the target month is shorter, e.g. the 31st plus one month
        // into a 30-day month gives the 30th.
        c.add(Calendar.MONTH, month);
        c.add(Calendar.DATE, day); //把日期往后增加n天.整数往后推,负数往前移动
        date = c.getTime();
        return date;
    }


    /**
     * Round-trips through an in-memory byte array, so every reachable object must be Serializable
     * or writeObject throws; the cast to T is unchecked.
     */
    public static <T> T deepCopy(T object) throws IOException, ClassNotFoundException {
        //将对象写到流里
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(object);
        //从流里读回来
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        return (T) objectInputStream.readObject();
    }

    /**
     * 清理选中数据
     */
    public static AddressListBean.DataBean resetData(AddressListBean.DataBean dataBean) throws IOException, ClassNotFoundException {
        // Clears the flag on this bean and, for non-leaf nodes, on every descendant, returning the
        // same instance rather than a copy.
        AddressListBean.DataBean data = dataBean;
        if (data.isChoosed()) {
            data.setChoosed(false);
        }
        if (!data.isLeaf()) {
            for (AddressListBean.DataBean bean : data.getChildren()) {
                resetData(bean);
            }
        }
        return data;
    }
}
