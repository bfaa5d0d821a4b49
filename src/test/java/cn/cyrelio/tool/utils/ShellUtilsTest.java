package cn.cyrelio.tool.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Running a command in the shell. */
public class ShellUtilsTest {

    /** A command that writes more to standard error than its pipe holds still ends, with its output and exit code. */
    @Test(timeout = 30000)
    public void commandWithMuchErrorOutputEndsWithItsOutputAndCode() {
        ShellUtils.CommandResult result = ShellUtils.execCmd(
                "i=0; while [ $i -lt 4000 ]; do echo 'a line written to standard error' >&2; i=$((i+1)); done; echo done; exit 3", false);
        assertEquals(3, result.result);
        assertEquals("done", result.successMsg);
    }
}
