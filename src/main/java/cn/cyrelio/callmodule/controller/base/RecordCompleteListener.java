/*
 * Callback for recordStop that receives either the saved file's path and name, or an error.
 */
package cn.cyrelio.callmodule.controller.base;

public interface RecordCompleteListener {
    void  onComplete(String path,String fileName);

    void  onError();
}
