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
            successMsg = readAll(new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8")));
            String errorMsg = readAll(new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8")));
            result = process.waitFor();
            if (errorMsg != null) {
                LogUtil.debug(TAG, "execCmd {} error:{}", command, errorMsg);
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
