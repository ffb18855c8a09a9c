/*
 * Connects EMV processing on the ApiExecutorService worker to the app's IYposUI. ShowMsg posts a
 * display to the main thread and returns at once. ShowAndWait, SelectSingle, GetPin and GetAmount
 * post the UI call and block in WaitRet until the UI hands back its answer through SetRet. The
 * blocking methods must therefore run off the main thread.
 */
package com.dorvafen.ypossdk.pub;

public class EmvUI implements IEmvGetValue {
    private ApiExecutorService aes;
    IYposUI iyposui;

    public EmvUI(ApiExecutorService executor, IYposUI yposui) {
        aes = executor;
        iyposui = yposui;
    }

    public void setIyposui(IYposUI iyposui) {
        this.iyposui = iyposui;
    }

    @Override
    public void ShowMsg(final String msg) {
        aes.mainLooperPost(new Runnable() {
            @Override
            public void run() {
                iyposui.Show(msg);
            }
        });
    }

    public int ShowAndWait(final String msg, final String left, final String right, final int okTimeOver) {
        return (int) aes.WaitRet(new Runnable() {
            @Override
            public void run() {
                iyposui.ShowAndWait(msg, left, right, okTimeOver);

            }
        });
    }

    public int SelectSingle(final String title, final String[] selectApp) {
        return (int) aes.WaitRet(new Runnable() {
            @Override
            public void run() {
                iyposui.SelectSingle(title, selectApp);

            }
        });
    }


    public String GetPin(final String title, final String exInfo, final int min, final int max) {
        return (String) aes.WaitRet(new Runnable() {
            @Override
            public void run() {
                iyposui.GetPin(title, exInfo, min, max);

            }
        });
    }

    public long GetAmount() {
        // The UI must pass an Integer to SetRet: the Object is cast to int and then widened to
        // long, so a Long result throws ClassCastException.
        return (int) aes.WaitRet(new Runnable() {
            @Override
            public void run() {
                iyposui.GetAmount();

            }
        });
    }

    @Override
    public void closeAll() {
        // Runs on the calling thread rather than being posted to the main looper.
        iyposui.closeAll();
    }
}
