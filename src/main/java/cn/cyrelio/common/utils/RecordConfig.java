package cn.cyrelio.common.utils;

/**
 * 一次录音的配置，由调用者交给 AudioRecordUtil.start，录音线程使用固定的采样参数
 */
public class RecordConfig {
}
