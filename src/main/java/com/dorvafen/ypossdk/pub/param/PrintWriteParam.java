package com.dorvafen.ypossdk.pub.param;

public class PrintWriteParam {

    /**
     * 待打印的字符串，字符串前部可以加的宏定义（必须顶格写在字符串最前部）：
     * <FRONT1>:楷体12号 <FRONT2>:楷体16号 <FRONT3>:楷体20号
     * <FRONT4>:黑体12号 <FRONT5>:黑体16号 <FRONT6>:黑体20号
     * <FRONT7>:宋体12号 <FRONT8>:宋体16号 <FRONT9>:宋体20号
     * <BIG>:加粗 <MID>:中等加粗 <NORMAL>:取消加粗
     * <LEFT>:居左 <CENTER>:居中 <RIGHT>:居右
     * <BITMAP> Bitmap文件名</BITMAP>:打印图片 支持BMP-1BPP格式，例如
     * POS端LOGO一行 * 打印不同字体的字符串时只需要加上上面的宏定义即可
     * 例如：<FRONT1>这是楷体12号的字</FRONT1>加个数字的字<BIG>也可以加粗</BIG>
     * <BIG> printwriteparam.setPrintdata(printStr); 也支持以下的半角字符 #
     * %^_+=<>{}|\~（这里无法举例，请见谅）
     */
    String printdata;

    public String getPrintdata() {
        return printdata;
    }

    /**
     * Stored as given; nothing here parses or checks the markup tags described above, and null is
     * accepted.
     */
    public void setPrintdata(String printdata) {
        this.printdata = printdata;
    }

}
