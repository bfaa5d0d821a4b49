/*
 * Holds one record that ties a return visit to a consume session, along with a voice recording
 * reference, its duration and type, the device and the creation time. It has plain getters and
 * setters with no validation, so every field stays null until it is set.
 */
package com.rentelor.secretary.bean;

import java.util.Date;

public class ReturnVisitConsumeSession {
	private String compId;
	private String returnVisitId;
	private String consumeSessionId;
	private String voiceRecord;
	/**
	 * Boxed Long, so an unset duration reads as null rather than 0; callers that unbox it must
	 * check for null first.
	 */
	private Long recordDuration;
	/**
	 * Boxed like recordDuration, so it reads as null until set.
	 */
	private Integer recordType;
	private String deviceId;
	private Date createDate;

	public String getCompId() {
		return compId;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public String getReturnVisitId() {
		return returnVisitId;
	}

	public void setReturnVisitId(String returnVisitId) {
		this.returnVisitId = returnVisitId;
	}

	public String getConsumeSessionId() {
		return consumeSessionId;
	}

	public void setConsumeSessionId(String consumeSessionId) {
		this.consumeSessionId = consumeSessionId;
	}

	public String getVoiceRecord() {
		return voiceRecord;
	}

	public void setVoiceRecord(String voiceRecord) {
		this.voiceRecord = voiceRecord;
	}

	public Long getRecordDuration() {
		return recordDuration;
	}

	public void setRecordDuration(Long recordDuration) {
		this.recordDuration = recordDuration;
	}

	public Integer getRecordType() {
		return recordType;
	}

	public void setRecordType(Integer recordType) {
		this.recordType = recordType;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
