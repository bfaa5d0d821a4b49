package cn.cyrelio.tool.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import cn.cyrelio.tool.log.LogUtil;

/**
 * Shell 命令执行工具
 */
public class ShellUtils {

    private static final String TAG = "ShellUtils";

    /**
     * Runs the command in sh (su when isRoot). result is the shell's exit code, -1 when the shell
     * could not run; successMsg is its standard output, lines joined by "\n" without a trailing
     * newline (null when there was none).
     */
    public static CommandResult execCmd(String command, boolean isRoot) {
        int result = -1;
        String successMsg = null;
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes());
            os.writeBytes("\n");
            os.writeBytes("exit\n");
            os.flush();
            // Standard error is read on a thread of its own, so a shell that fills its pipe does
            // not wait for this one while this one waits for its standard output to end.
            final Process shell = process;
            final String[] errorMsg = new String[1];
            Thread errorReader = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        errorMsg[0] = readAll(new BufferedReader(new InputStreamReader(shell.getErrorStream(), "UTF-8")));
                    } catch (IOException e) {
                        LogUtil.error(TAG, e.getMessage(), e);
                    }
                }
            });
            errorReader.start();
            successMsg = readAll(new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8")));
            errorReader.join();
            result = process.waitFor();
            if (errorMsg[0] != null) {
                LogUtil.debug(TAG, "execCmd {} error:{}", command, errorMsg[0]);
            }
        } catch (IOException e) {
            LogUtil.error(TAG, e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            LogUtil.error(TAG, e.getMessage(), e);
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException ignore) {
            }
            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(result, successMsg);
    }

    private static String readAll(BufferedReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(line);
        }
        reader.close();
        return sb.length() > 0 ? sb.toString() : null;
    }

    /**
     * 命令执行结果
     */
    public static class CommandResult {
        public int result;
        public String successMsg;

        public CommandResult(int result, String successMsg) {
            this.result = result;
            this.successMsg = successMsg;
        }
    }
}
