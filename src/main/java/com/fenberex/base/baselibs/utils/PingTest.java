/*
 * Runs a diagnostic ping in the background and writes its output to the log through SaveLogUtils.
 * startPing is gated by DebugUtils.isDebug(); it builds a command from the constants and hands it
 * to a new thread. That thread calls ping, which runs the process, reads standard output line by
 * line, and pulls packet loss and average delay out of the summary lines. Each startPing call
 * starts a separate process.
 */
package com.fenberex.base.baselibs.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PingTest {
    private static PingTest mInstance;

    public static final String PACKAGE_IP = "192.168.0.209";

    /**
     * 发送的包大小
     */
    public static final int PACKAGE_SIZE = 8 * 8;

    /**
     * 发送的包个数
     */
    public static final int PACKAGE_COUNT = 10 * 10;

    /**
     * 发送的包时间间隔，单位秒
     */
    public static final int PACKAGE_TIME = 1;

    private PingTest() {
    }

    public static PingTest getInstance() {
        if (mInstance == null) {
            mInstance = new PingTest();
        }
        return mInstance;
    }

    /**
     * 开始Ping测试
     */
    public void startPing() {
        if (!DebugUtils.isDebug()) {
            return;
        }
        String ping = "ping";
        String pCount = " -c " + PingTest.PACKAGE_COUNT + " ";
        String pTime = " -i " + PingTest.PACKAGE_TIME + " ";
        String pSize = " -s " + PingTest.PACKAGE_SIZE + " ";
        String pIp = PingTest.PACKAGE_IP;
        // With the current constants the command is "ping -c 100  -i 1  -s 64 " followed by the
        // host. The doubled spaces do no harm because Runtime.exec(String) splits the command on
        // whitespace.
        ping = ping + pCount + pTime + pSize + pIp;
        final String finalPing = ping;
        new Thread(new Runnable() {

            @Override
            public void run() {
                ping(finalPing);
            }
        }).start();
    }

    private void ping(String ping) {
        boolean isError = false;
        Process process = null;
        BufferedReader successReader = null;
        BufferedReader errorReader = null;
        DataOutputStream dos = null;
        String lineStr = "";
        try {
            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec(ping);
            InputStream is = process.getInputStream();
            process.getOutputStream();
            successReader = new BufferedReader(new InputStreamReader(is));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            while ((lineStr = successReader.readLine()) != null) {
                SaveLogUtils.saveInfo("====receive====:" + lineStr);

                if (lineStr.contains("packet loss")) {
                    // 以下是获取丢包率
                    int i = lineStr.indexOf("received");
                    int j = lineStr.indexOf("%");
                    // For a summary such as "100 packets transmitted, 100 received, 0% packet
                    // loss", the offset of 10 skips "received, ". The substring then runs from the
                    // first digit through "%" and yields "0%".
                    String packetLoss = lineStr.substring(i + 10, j + 1);
                    SaveLogUtils.saveInfo("====丢包率====:" + packetLoss);
                }

                if (lineStr.contains("avg")) {
                    // 以下是获取平均时延
                    int i = lineStr.indexOf("/", 20);
                    int j = lineStr.indexOf(".", i);
                    String packetAvg = lineStr.substring(i + 1, j);
                    SaveLogUtils.saveInfo("====平均时延:====" + packetAvg);
                }
                Thread.sleep(1 * 1000);
            }
            while ((lineStr = errorReader.readLine()) != null) {
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (isError) {
                    dos.close();
                }
                if (successReader != null) {
                    successReader.close();
                }
                if (errorReader != null) {
                    errorReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}
