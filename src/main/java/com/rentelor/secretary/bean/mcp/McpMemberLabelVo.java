package com.rentelor.secretary.bean.mcp;

/**
 * 会员标签表参数对象
 */
public class McpMemberLabelVo {
	/**
	 * 会员id
	 */
	private String memberId;
	/**
	 * 标签名称
	 */
	private String name;

	/**
	 * The value is stored exactly as given, and the setter does no format check.
	 */
	private String colour;

	/**
	 * This is a primitive int, so an unset type reads as 0 and cannot be told apart from an
	 * explicit 0. Every other field here reads as null until set.
	 */
	private int type;
	/**
	 * 标签维度id
	 */
	private String dimensionId;
	/**
	 * 标签id
	 */
	private String labelId;

	private String dictionaryId;

	private String dimensionName;

	/**
	 * 获取会员id
	 *
	 * @return FK_MEMBER_ID - 会员id
	 */
	public String getMemberId() {
		return memberId;
	}

	/**
	 * 设置会员id
	 *
	 * @param memberId 会员id
	 */
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * 获取标签名称
	 *
	 * @return NAME - 标签名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置标签名称
	 *
	 * @param name 标签名称
	 */
	public void setName(String name) {
		this.name = name;
	}



	/**
	 * 获取标签维度id
	 *
	 * @return FK_DIMENSION_ID - 标签维度id
	 */
	public String getDimensionId() {
		return dimensionId;
	}

	/**
	 * 设置标签维度id
	 *
	 * @param dimensionId 标签维度id
	 */
	public void setDimensionId(String dimensionId) {
		this.dimensionId = dimensionId;
	}

	/**
	 * 获取标签id
	 *
	 * @return FK_LABEL_ID - 标签id
	 */
	public String getLabelId() {
		return labelId;
	}

	/**
	 * 设置标签id
	 *
	 * @param labelId 标签id
	 */
	public void setLabelId(String labelId) {
		this.labelId = labelId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDictionaryId() {
		return dictionaryId;
	}

	public void setDictionaryId(String dictionaryId) {
		this.dictionaryId = dictionaryId;
	}

	public String getDimensionName() {
		return dimensionName;
	}

	public void setDimensionName(String dimensionName) {
		this.dimensionName = dimensionName;
	}

	public String getColour() {
		return colour;
	}

	public void setColour(String colour) {
		this.colour = colour;
	}
}
