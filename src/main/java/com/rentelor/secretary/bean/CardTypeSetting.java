/*
 * Holds one set of per-card-type parameters as flat fields, each with a getter that returns the
 * stored value and a setter that overwrites it. No method reads another field or computes
 * anything, so the values a caller sets are exactly the values later read back, and setters can be
 * called in any order. Nothing here checks ranges, lengths or decimal places. Any such rule has to
 * be kept by whoever fills or reads the bean.
 */
package com.rentelor.secretary.bean;

/**会员参数设定 */

public class CardTypeSetting {
	/**
	 * String fields start null, so gak00c, gak01c, gak02c, gak08c and gak82c return null until
	 * set. Their setters accept text of any length, so the CHAR sizes in the column comments are
	 * not enforced here.
	 */
	private String gak00c;//CHAR(2)	会所号
	private String gak01c;//CHAR(15)	会员卡类型
	private String gak02c;//CHAR(15)	会员卡类型描述
	/**
	 * int fields start at 0, so a card type whose int fields were never set reads back 0, the same
	 * as one explicitly set to 0.
	 */
	private int gak03i;//SMALLINT	会员级别
	private int gak04i;//SMALLINT	存款限制
	private int gak05i;//SMALLINT	有效期
	private int gak06i;//SMALLINT	弹性日数
	/**
	 * float fields start at 0.0f and are stored exactly as passed, without rounding to the two
	 * decimals of the DECIMAL(12,2) comment; setting 1500.5f returns 1500.5f.
	 */
	private float gak07f;//DECIMAL(12,2)	权限码量限额
	private String gak08c;//CHAR(15)	会员卡前缀
	private float gak09f;//DECIMAL(12,2)	升级至延圈会员码量
	private float gak10f;//DECIMAL(12,2)	升级至银圈会员码量
	private float gak11f;//DECIMAL(12,2)	升级至金圈会员码量
	private float gak12f;//DECIMAL(12,2)	升级至钻石会员码量
	private float gak13f;//DECIMAL(12,2)	升级至黑卡会员码量
	private int gak14i;//SMALLINT	低优先级别允许游戏房数
	private int gak15i;//SMALLINT	高优先级别允许游戏房数
	private float gak16f;//DECIMAL(12,2)	招待费限额
	private int gak17i;//SMALLINT	招待费弹性日数
	private float gak18f;//DECIMAL(12,2)	升为延圈会员费
	private float gak19f;//DECIMAL(12,2)	升为银圈会员费
	private int gak20i;//SMALLINT	银圈内卡费
	private float gak21f;//DECIMAL(12,2)	升为金圈会员费
	private float gak22f;//DECIMAL(12,2)	升为钻石会员费
	private int gak23i;//SMALLINT	钻石内卡费
	private float gak24f;//DECIMAL(12,2)	升为黑卡会员费
	private int gak25i;//SMALLINT	黑卡内卡费
	private float gak26f;//DECIMAL(12,2)	延圈外卡费
	private int gak27i;//SMALLINT	延圈内卡费
	private float gak28f;//DECIMAL(12,2)	延圈优先费
	private int gak29i;//SMALLINT	延圈最大弹性日数
	private int gak30i;//SMALLINT	银圈最大弹性日数
	private int gak31i;//SMALLINT	延圈投码量有效期
	private float gak32f;//DECIMAL(12,2)	升为银圈优惠
	private float gak33f;//DECIMAL(12,2)	升为金圈优惠
	private float gak34f;//DECIMAL(12,2)	升为钻圈优惠
	private int gak35i;//SMALLINT	银圈有效期
	private float gak36f;//DECIMAL(12,2)	银圈优先费
	private int gak37i;//SMALLINT	银圈投码量有效期
	private float gak38f;//DECIMAL(12,2)	银圈外卡费
	private float gak40f;//DECIMAL(12,2)	金圈优先费
	private int gak41i;//SMALLINT	金圈最大弹性日数
	private int gak42i;//SMALLINT	金圈投码量有效期
	private float gak43f;//DECIMAL(12,2)	钻圈优先费
	private int gak44i;//SMALLINT	钻圈最大弹性日数
	private float gak45f;//DECIMAL(12,2)	黑圈优先费
	private float gak46f;//DECIMAL(12,2)	黑圈优惠
	private int gak47i;//SMALLINT	升延圈后对应银圈弹性时间
	private int gak49i;//SMALLINT	免费代存费牌换现金次数
	private int gak50i;//SMALLINT	有效期限美金/积分
	private int gak51i;//SMALLINT	开始有效时间
	private float gak73f;//DECIMAL(12,2)	积分对现金百分比
	private int gak74i;//SMALLINT	过期美金时间(月)
	private int gak75i;//SMALLINT	现金/筹码有效期
	private int gak76i;//SMALLINT	过期现金/筹码时间(月)
	private float gak77f;//DECIMAL(12,2)	银圈存码额
	private int gak78i;//SMALLINT	优惠天数
	private int gak79i;//SMALLINT	优惠天数
	private int gak80i;//SMALLINT	优惠天数
	private float gak81f;//DECIMAL(12,2)	CPHASE CARD费用
	/**
	 * Kept as a String rather than a char, so it can hold null or more than the one character its
	 * column comment gives; callers comparing it must allow for both.
	 */
	private String gak82c;//CHAR(1)	现金/美金有效期标志
	private float gak91f;//DECIMAL(12,2)	免费房数范围起始
	/**
	 * Getters return the field directly, with no defaulting or conversion, so each reflects only
	 * the last setter call or the initial default.
	 */
	public String getGak00c() {
		return gak00c;
	}
	public void setGak00c(String gak00c) {
		this.gak00c = gak00c;
	}
	public String getGak01c() {
		return gak01c;
	}
	public void setGak01c(String gak01c) {
		this.gak01c = gak01c;
	}
	public String getGak02c() {
		return gak02c;
	}
	public void setGak02c(String gak02c) {
		this.gak02c = gak02c;
	}
	public int getGak03i() {
		return gak03i;
	}
	public void setGak03i(int gak03i) {
		// Takes the full int range. A value outside SMALLINT's -32768 to 32767, such as 40000, is
		// stored and returned unchanged, since no bound is checked here or in any other int
		// setter.
		this.gak03i = gak03i;
	}
	public int getGak04i() {
		return gak04i;
	}
	public void setGak04i(int gak04i) {
		this.gak04i = gak04i;
	}
	public int getGak05i() {
		return gak05i;
	}
	public void setGak05i(int gak05i) {
		this.gak05i = gak05i;
	}
	public int getGak06i() {
		return gak06i;
	}
	public void setGak06i(int gak06i) {
		this.gak06i = gak06i;
	}
	public float getGak07f() {
		return gak07f;
	}
	public void setGak07f(float gak07f) {
		this.gak07f = gak07f;
	}
	public String getGak08c() {
		return gak08c;
	}
	public void setGak08c(String gak08c) {
		this.gak08c = gak08c;
	}
	public float getGak09f() {
		return gak09f;
	}
	public void setGak09f(float gak09f) {
		// Each of gak09f to gak13f is an independent value. No setter checks that they rise from
		// one to the next, so any ordering a caller relies on must be ensured before they are set.
		this.gak09f = gak09f;
	}
	public float getGak10f() {
		return gak10f;
	}
	public void setGak10f(float gak10f) {
		this.gak10f = gak10f;
	}
	public float getGak11f() {
		return gak11f;
	}
	public void setGak11f(float gak11f) {
		this.gak11f = gak11f;
	}
	public float getGak12f() {
		return gak12f;
	}
	public void setGak12f(float gak12f) {
		this.gak12f = gak12f;
	}
	public float getGak13f() {
		return gak13f;
	}
	public void setGak13f(float gak13f) {
		this.gak13f = gak13f;
	}
	public int getGak14i() {
		return gak14i;
	}
	public void setGak14i(int gak14i) {
		this.gak14i = gak14i;
	}
	public int getGak15i() {
		return gak15i;
	}
	public void setGak15i(int gak15i) {
		this.gak15i = gak15i;
	}
	public float getGak16f() {
		return gak16f;
	}
	public void setGak16f(float gak16f) {
		this.gak16f = gak16f;
	}
	public int getGak17i() {
		return gak17i;
	}
	public void setGak17i(int gak17i) {
		this.gak17i = gak17i;
	}
	public float getGak18f() {
		return gak18f;
	}
	public void setGak18f(float gak18f) {
		this.gak18f = gak18f;
	}
	public float getGak19f() {
		return gak19f;
	}
	public void setGak19f(float gak19f) {
		this.gak19f = gak19f;
	}
	public int getGak20i() {
		return gak20i;
	}
	public void setGak20i(int gak20i) {
		this.gak20i = gak20i;
	}
	public float getGak21f() {
		return gak21f;
	}
	public void setGak21f(float gak21f) {
		this.gak21f = gak21f;
	}
	public float getGak22f() {
		return gak22f;
	}
	public void setGak22f(float gak22f) {
		this.gak22f = gak22f;
	}
	public int getGak23i() {
		return gak23i;
	}
	public void setGak23i(int gak23i) {
		this.gak23i = gak23i;
	}
	public float getGak24f() {
		return gak24f;
	}
	public void setGak24f(float gak24f) {
		this.gak24f = gak24f;
	}
	public int getGak25i() {
		return gak25i;
	}
	public void setGak25i(int gak25i) {
		this.gak25i = gak25i;
	}
	public float getGak26f() {
		return gak26f;
	}
	public void setGak26f(float gak26f) {
		this.gak26f = gak26f;
	}
	public int getGak27i() {
		return gak27i;
	}
	public void setGak27i(int gak27i) {
		this.gak27i = gak27i;
	}
	public float getGak28f() {
		return gak28f;
	}
	public void setGak28f(float gak28f) {
		this.gak28f = gak28f;
	}
	public int getGak29i() {
		return gak29i;
	}
	public void setGak29i(int gak29i) {
		this.gak29i = gak29i;
	}
	public int getGak30i() {
		return gak30i;
	}
	public void setGak30i(int gak30i) {
		this.gak30i = gak30i;
	}
	public int getGak31i() {
		return gak31i;
	}
	public void setGak31i(int gak31i) {
		this.gak31i = gak31i;
	}
	public float getGak32f() {
		return gak32f;
	}
	public void setGak32f(float gak32f) {
		this.gak32f = gak32f;
	}
	public float getGak33f() {
		return gak33f;
	}
	public void setGak33f(float gak33f) {
		this.gak33f = gak33f;
	}
	public float getGak34f() {
		return gak34f;
	}
	public void setGak34f(float gak34f) {
		this.gak34f = gak34f;
	}
	public int getGak35i() {
		return gak35i;
	}
	public void setGak35i(int gak35i) {
		this.gak35i = gak35i;
	}
	public float getGak36f() {
		return gak36f;
	}
	public void setGak36f(float gak36f) {
		this.gak36f = gak36f;
	}
	public int getGak37i() {
		return gak37i;
	}
	public void setGak37i(int gak37i) {
		this.gak37i = gak37i;
	}
	public float getGak38f() {
		return gak38f;
	}
	public void setGak38f(float gak38f) {
		this.gak38f = gak38f;
	}
	public float getGak40f() {
		return gak40f;
	}
	public void setGak40f(float gak40f) {
		this.gak40f = gak40f;
	}
	public int getGak41i() {
		return gak41i;
	}
	public void setGak41i(int gak41i) {
		this.gak41i = gak41i;
	}
	public int getGak42i() {
		return gak42i;
	}
	public void setGak42i(int gak42i) {
		this.gak42i = gak42i;
	}
	public float getGak43f() {
		return gak43f;
	}
	public void setGak43f(float gak43f) {
		this.gak43f = gak43f;
	}
	public int getGak44i() {
		return gak44i;
	}
	public void setGak44i(int gak44i) {
		this.gak44i = gak44i;
	}
	public float getGak45f() {
		return gak45f;
	}
	public void setGak45f(float gak45f) {
		this.gak45f = gak45f;
	}
	public float getGak46f() {
		return gak46f;
	}
	public void setGak46f(float gak46f) {
		this.gak46f = gak46f;
	}
	public int getGak49i() {
		return gak49i;
	}
	public void setGak49i(int gak49i) {
		this.gak49i = gak49i;
	}
	public int getGak50i() {
		return gak50i;
	}
	public void setGak50i(int gak50i) {
		this.gak50i = gak50i;
	}
	public int getGak51i() {
		return gak51i;
	}
	public void setGak51i(int gak51i) {
		this.gak51i = gak51i;
	}
	/**
	 * Stored as given with no scaling. Nothing here converts between a percentage such as 50 and a
	 * fraction such as 0.5, so readers must know which form the filler used.
	 */
	public float getGak73f() {
		return gak73f;
	}
	public void setGak73f(float gak73f) {
		this.gak73f = gak73f;
	}
	public int getGak74i() {
		return gak74i;
	}
	public void setGak74i(int gak74i) {
		this.gak74i = gak74i;
	}
	public int getGak75i() {
		return gak75i;
	}
	public void setGak75i(int gak75i) {
		this.gak75i = gak75i;
	}
	public int getGak76i() {
		return gak76i;
	}
	public void setGak76i(int gak76i) {
		this.gak76i = gak76i;
	}
	public float getGak77f() {
		return gak77f;
	}
	public void setGak77f(float gak77f) {
		this.gak77f = gak77f;
	}
	/**
	 * gak78i, gak79i and gak80i share the same column comment but are separate fields; setting one
	 * leaves the other two unchanged.
	 */
	public int getGak78i() {
		return gak78i;
	}
	public void setGak78i(int gak78i) {
		this.gak78i = gak78i;
	}
	public int getGak79i() {
		return gak79i;
	}
	public void setGak79i(int gak79i) {
		this.gak79i = gak79i;
	}
	public int getGak80i() {
		return gak80i;
	}
	public void setGak80i(int gak80i) {
		this.gak80i = gak80i;
	}
	public float getGak81f() {
		return gak81f;
	}
	public void setGak81f(float gak81f) {
		this.gak81f = gak81f;
	}
	public String getGak82c() {
		return gak82c;
	}
	public void setGak82c(String gak82c) {
		// Assigns the reference as given, so passing null returns the field to its initial state.
		this.gak82c = gak82c;
	}
	/**
	 * @return the gak47i
	 */
	public int getGak47i() {
		// gak47i and gak91f have their accessors after all the others; member order in the class
		// has no effect on how they behave.
		return gak47i;
	}
	/**
	 * @param gak47i the gak47i to set
	 */
	public void setGak47i(int gak47i) {
		this.gak47i = gak47i;
	}
	/**
	 * @return the gak91f
	 */
	public float getGak91f() {
		return gak91f;
	}
	/**
	 * @param gak91f the gak91f to set
	 */
	public void setGak91f(float gak91f) {
		// Like every float setter here, stores the value unchanged, negative values included,
		// since nothing bounds it.
		this.gak91f = gak91f;
	}
	
}
