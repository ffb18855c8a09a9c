/*
 * Runs SDK calls off the calling thread. A public method passes its own arguments to run(...), and
 * the queued LongTask looks up the method of the same name and argument types on the task object,
 * then invokes it on a single worker thread. An argument that has a one-parameter OnReturn method
 * is held back as the listener. When the call returns a non-null result, OnReturn is posted to the
 * main looper and the worker blocks in WaitRet until that runnable marks completion. WaitRet and
 * SetRet also let other code block the worker on a UI step whose answer arrives through the shared
 * volatile uiret.
 */
package com.dorvafen.ypossdk.pub;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ApiExecutorService {

    /**
     * One thread, so queued calls run one at a time in submission order, and each waits for the
     * previous call's listener to finish.
     */
    ExecutorService service = Executors.newSingleThreadExecutor();
    String longTaskReturnFuncName = "OnReturn";
    /**
     * Object whose public methods the tasks invoke by name; set once in the constructor.
     */
    Object longTaskObj = null;
    Context appcxt;
    public ApiExecutorService(Object taskObj,Context context)
    {
        appcxt = context.getApplicationContext();
        longTaskObj = taskObj;
    }

    private class LongTask implements Callable<Object>
    {
        Object[] args;
        int argslen=0;
        String funcname;
        Object slistener = null;
        Method onreturn;
        Object ret = null;

        public LongTask(Object[] args)
        {
            // Index 0 is this constructor and index 1 is run(), so index 2 is the method that
            // called run(). For example, pay(long, listener) calling run(amount, listener) gives
            // funcname "pay".
            StackTraceElement arr[] = new Exception().getStackTrace();
            funcname = arr[2].getMethodName();
            // Sized for every argument, but only the first argslen slots are filled, because the
            // listener is not stored here. Each argument must be non-null, since getOnReturn calls
            // getClass on it. If several arguments have an OnReturn, the last one becomes the
            // listener.
            this.args = new Object[args.length];
            int i = 0;

            for (Object o : args){
                Method md = getOnReturn(o);
                if (md != null) {
                    onreturn = md;
                    slistener = o;
                } else {
                    this.args[i++] = o;
                    ++argslen;
                }
            }
        }

        /**
         * Returns the first public method named OnReturn that takes exactly one parameter, or
         * null, which marks obj as an ordinary argument.
         */
        Method getOnReturn(Object obj)
        {
            Method[] mds = obj.getClass().getMethods();
            for (Method md : mds){
                if (md.getName().equals(longTaskReturnFuncName)) {
                    if (md.getParameterTypes().length==1) {
                        // listeners are mostly anonymous classes, whose methods reflection may not call otherwise
                        md.setAccessible(true);
                        return md;
                    }
                }
            }
            return null;
        }

        /**
         * Maps each boxed wrapper to its primitive so getMethod matches signatures declared with
         * primitives; an Integer argument yields int.class. Other classes are kept exactly, so the
         * target's parameter types must equal the arguments' runtime classes.
         */
        Class<?>[] getparameterTypes()
        {
            Class<?>[] ret = new Class[argslen];
            for (int i=0;i<argslen;++i){
                ret[i] = args[i].getClass();
                if(ret[i].getName().equals("java.lang.Long")){
                    ret[i] = long.class;
                }else if(ret[i].getName().equals("java.lang.Integer")){
                    ret[i] = int.class;
                }else if(ret[i].getName().equals("java.lang.Boolean")){
                    ret[i] = boolean.class;
                }else if(ret[i].getName().equals("java.lang.Float")){
                    ret[i] = float.class;
                }else if(ret[i].getName().equals("java.lang.Byte")){
                    ret[i] = byte.class;
                }else if(ret[i].getName().equals("java.lang.Short")){
                    ret[i] = short.class;
                }else if(ret[i].getName().equals("java.lang.Character")){
                    ret[i] = char.class;
                }else if(ret[i].getName().equals("java.lang.Double")){
                    ret[i] = double.class;
                }
            }
            return ret;
        }


        @Override
        public Object call() throws Exception
        {
            Log.w("LongTask",funcname + " start");
            try{
                //类名
                Class<?> longTaskClass = longTaskObj.getClass();
                //按调用者方法名和参数类型查找同名方法并调用
                Method d = longTaskClass.getMethod(funcname, getparameterTypes());
                // Spreads up to 12 arguments. A larger count matches no case, so nothing is
                // invoked and ret stays null.
                switch (argslen){
                    case 0:ret = d.invoke(longTaskObj); break;
                    case 1:ret = d.invoke(longTaskObj,args[0]);break;
                    case 2:ret = d.invoke(longTaskObj,args[0],args[1]);break;
                    case 3:ret = d.invoke(longTaskObj,args[0],args[1],args[2]);break;
                    case 4:ret = d.invoke(longTaskObj,args[0],args[1],args[2],args[3]);break;
                    case 5:ret = d.invoke(longTaskObj,args[0],args[1],args[2],args[3],args[4]);break;
                    case 6:ret = d.invoke(longTaskObj,args[0],args[1],args[2],args[3],args[4],args[5]);break;
                    case 7:ret = d.invoke(longTaskObj,args[0],args[1],args[2],args[3],args[4],args[5],args[6]);break;
                    case 8:ret = d.invoke(longTaskObj,args[0],args[1],args[2],args[3],args[4],args[5],args[6],args[7]);break;
                    case 9:ret = d.invoke(longTaskObj,args[0],args[1],args[2],args[3],args[4],args[5],args[6],args[7],args[8]);break;
                    case 10:ret = d.invoke(longTaskObj,args[0],args[1],args[2],args[3],args[4],args[5],args[6],args[7],args[8],args[9]);break;
                    case 11:ret = d.invoke(longTaskObj,args[0],args[1],args[2],args[3],args[4],args[5],args[6],args[7],args[8],args[9],args[10]);break;
                    case 12:ret = d.invoke(longTaskObj,args[0],args[1],args[2],args[3],args[4],args[5],args[6],args[7],args[8],args[9],args[10],args[11]);break;
                }
            }catch (Exception ex){
                // Lookup and invocation failures are only printed. ret then stays null, so the
                // listener is not called.
                ex.printStackTrace();
            }

            // The listener runs only for a non-null result; a void method or one returning null
            // gives it no callback.
            if(slistener!=null&&ret!=null){
                // Blocks this worker until the posted runnable sets uiret, so the next queued task
                // cannot start before OnReturn has finished on the main thread.
                WaitRet(new Runnable(){
                    @Override
                    public void run() {
                        try {
                            onreturn.invoke(slistener,ret);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        // Any non-null value ends the wait in WaitRet; the function name is used
                        // because it is never null here.
                        uiret = funcname;
                    }
                });
            }
            Log.w("LongTask",funcname + " exit");
            // The Future always yields null; results reach callers only through the listener.
            return null;
        }
    }
    /**
     * Written by the main thread and polled by the worker, hence volatile, so the worker sees the
     * write.
     */
    volatile Object uiret = null;
    /**
     * Clears uiret, posts the runnable, then sleeps in 100 ms steps until a non-null value is
     * stored, either by SetRet or directly, and returns that value. It must run off the main
     * thread: there it would hold the looper that has to run the runnable, and it would never
     * return. A null passed to SetRet does not end the wait.
     */
    public Object WaitRet(Runnable uirunable)
    {
        uiret = null;
        mainLooperPost(uirunable);
        while (uiret == null) {
            try {Thread.sleep(100);} catch (InterruptedException e) {e.printStackTrace();}
        }
        return uiret;
    }
    public void SetRet(Object uiret)
    {
        this.uiret = uiret;
    }
    /*向ui线程发消息*/
    public void mainLooperPost(Runnable uirunable) {
        // Builds a new Handler on the application's main looper on each call, so the runnable runs
        // on the main thread.
        Handler handler = new Handler(appcxt.getMainLooper());
        handler.post(uirunable);
    }

    /**
     * Must be called directly from the public method to be run, since LongTask reads the caller's
     * name from the stack. Returns at once with the task's Future.
     */
    public Future<Object> run(Object... args)
    {
        LongTask l = new LongTask(args);
        Future<Object> r = service.submit(l);
        return r;
    }
}
