/*
 * Holds a fixed text table of Chinese region names and their long-distance area codes, and answers
 * two questions against it by plain substring search. existPhoneAreaNumber takes an 11-digit
 * number beginning with 0 and returns a 4-character or 3-character prefix that occurs somewhere in
 * the table, or an empty string. getAreaRegion takes a code, finds its first occurrence in the
 * table, and walks backwards from it to recover the city name and the province header of the block
 * it sits in. A prefix returned by the first method can be passed to the second. Both methods only
 * read the shared static table; no other state is kept.
 */
package cn.cyrelio.pstnmodule.utils;

/**
 * 区号工具：11位且以0开头的号码返回其区号，其他情况返回空字符串；也可由区号查出所在地区。
 */
public class PhoneAreaNumberUtils {

    /**
     * Layout that getAreaRegion depends on: the opening two lines hold the four municipalities
     * with no header; after them, each province block is preceded by a blank line ("\n\n"), starts
     * with a header line whose characters are separated by spaces, then a column-title line, then
     * rows of "name code" pairs, one or two per line. Each code is preceded by exactly one space
     * and followed by a space or a newline; editing the table without keeping these separators
     * changes what getAreaRegion returns. Some blocks are preceded by two blank lines, which the
     * lookup still handles because it uses the last "\n\n" before the code.
     */
    private static String areaNumberString = "北京市 010 " + "上海市 021\n" +
                                                     "天津市 022 "+ "重庆市 023\n"+

                                                     "\n" +
                                                     "河 北 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "石家庄市 0311\n" +
                                                     "南宫市 0319\n" +
                                                     "辛集市 0311\n" +
                                                     "衡水市 0318\n" +
                                                     "邢台市 0319 "+"沙河市 0319\n" +
                                                     "邯郸市 0310 "+"沧州市 0317\n" +
                                                     "泊头市 0317 "+"任丘市 0317\n" +
                                                     "唐山市 0315 "+"秦皇岛市 0335\n" +
                                                     "保定市 0312 "+"承德市 0314\n" +
                                                     "定州市 0312 "+"涿州市 0312\n" +
                                                     "廊坊市 0316 "+"张家口市 0313\n" +

                                                     "\n" +
                                                     "山 西 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "太原市 0351 "+"榆次市 0354\n" +
                                                     "忻州市 0350 "+"大同市 0352\n" +
                                                     "临汾市 0357 "+"侯马市 0357\n" +
                                                     "运城市 0359 "+"阳泉市 0353\n" +
                                                     "长治市 0355 "+"晋城市 0356\n" +


                                                     "\n" +
                                                     "内 蒙 古\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "呼和浩特市 0471 "+"集宁市 0474\n" +
                                                     "二连浩特市 0479 "+"包头市 0472\n" +
                                                     "临河市 0478 "+"乌海市 0473\n" +
                                                     "东胜市 0477 "+"海拉尔市 0470\n" +
                                                     "满洲里市 0470 "+"牙克石市 0470\n" +
                                                     "赤峰市 0476 "+"锡林浩特市 0479\n" +
                                                     "乌兰浩特市 0482 "+"通辽市 0475\n" +
                                                     "霍林郭勒市 0475 "+"扎兰屯市 0470\n" +


                                                     "\n" +
                                                     "辽 宁 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "沈阳市 024 "+"辽阳市 0419\n" +
                                                     "铁岭市 0410 "+"铁法市 0410\n" +
                                                     "抚顺市 0413 "+"鞍山市 0412\n" +
                                                     "海城市 0412 "+"营口市 0417\n" +
                                                     "大连市 0411 "+"瓦房店市 0411\n" +
                                                     "本溪市 0414 "+"丹东市 0415\n" +
                                                     "锦州市 0416 "+"锦西市 0429\n" +
                                                     "兴城市 0429 "+"朝阳市 0421\n" +
                                                     "北票市 0421 "+"阜新市 0418\n" +
                                                     "盘锦市 0427 "+"长海市 0411\n" +


                                                     "\n" +
                                                     "吉 林 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "长春市 0431 "+"扶余市 0438\n" +
                                                     "吉林市 0432 "+"桦甸市 0432\n" +
                                                     "延吉市 0433 "+"图们市 0433\n" +
                                                     "龙井市 0433 "+"敦化市 0433\n" +
                                                     "通化市 0435 "+"集安市 0435\n" +
                                                     "浑江市 0439 "+"梅河口市 0448\n" +
                                                     "四平市 0434 "+"白城市 0436\n" +
                                                     "辽源市 0437 "+"公主岭市 0434\n" +
                                                     "洮南市 0436 "+"白山市 0439\n" +


                                                     "\n" +
                                                     "黑 龙 江 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "哈尔滨市 0451 "+"阿城市 0450\n" +
                                                     "肇东市 0451 "+"绥化市 0455\n" +
                                                     "伊春市 0458 "+"佳-木斯市 0454\n" +
                                                     "鹤岗市 0454 "+"七台河市 0453\n" +
                                                     "双鸭山市 0454 "+"同江市 0454\n" +
                                                     "牡丹江市 0453 "+"绥汾河市 0453\n" +
                                                     "鸡西市 0453 "+"齐齐哈尔市 0452\n" +
                                                     "大庆市 0459 "+"北安市 0456\n" +
                                                     "黑河市 0456 "+"五大连池市 0456\n" +

                                                     "\n" +
                                                     "江 苏 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "南京市 025 "+"仪征市 0514\n" +
                                                     "镇江市 0511 "+"丹阳市 0511\n" +
                                                     "常州市 0519 "+"无锡市 0510\n" +
                                                     "宜兴市 0510 "+"江阴市 0510\n" +
                                                     "苏州市 0512 "+"常熟市 0520\n" +
                                                     "徐州市 0516 "+"连云港市 0518\n" +
                                                     "淮阴市 0517 "+"淮安市 0517\n" +
                                                     "宿迁市 0527 "+"盐城市 0515\n" +
                                                     "东台市 0515 "+"扬州市 0514\n" +
                                                     "泰州市 0523 "+"兴化市 0523\n" +
                                                     "南通市 0513 "+"吴江市 0512\n" +


                                                     "\n" +
                                                     "浙 江 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "杭州市 0571 "+"萧山市 0571\n" +
                                                     "绍兴市 0575 "+"湖州市 0572\n" +
                                                     "嘉兴市 0573 "+"海宁市 0573\n" +
                                                     "宁波市 0574 "+"余姚市 0574\n" +
                                                     "舟山市 0580 "+"临海市 0576\n" +
                                                     "椒江市 0576 "+"金华市 0579\n" +
                                                     "兰溪市 0579 "+"丽水市 0578\n" +
                                                     "衢州市 0570 "+"江山市 0570\n" +
                                                     "温州市 0577 "+"义乌市 0579\n" +
                                                     "东阳市 0579 "+"瑞安市 0577\n" +

                                                     "\n" +
                                                     "安 徽 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "合肥市 0551 "+"淮南市 0554\n" +
                                                     "蚌埠市 0552 "+"宿州市 0557\n" +
                                                     "淮北市 0561 "+"阜阳市 0558\n" +
                                                     "亳州市 0558 "+"六安市 0564\n" +
                                                     "巢湖市 0565 "+"滁州市 0550\n" +
                                                     "芜湖市 0553 "+"宣城市 0563\n" +
                                                     "黄山市 0559 "+"马鞍山市 0555\n" +
                                                     "铜陵市 0562 "+"黄山市 0559\n" +
                                                     "安庆市 0556 "+"太湖市. 0556\n" +


                                                     "\n" +
                                                     "\n" +
                                                     "福 建 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "福州市 0591 "+"莆田市 0594\n" +
                                                     "南平市 0599 "+"邵武市 0599\n" +
                                                     "厦门市 0592 "+"泉州市 0595\n" +
                                                     "石狮市 0595 "+"漳州市 0596\n" +
                                                     "龙岩市 0597 "+"三明市 0598\n" +
                                                     "永安市 0598 "+"宁德市 0593\n" +


                                                     "\n" +
                                                     "\n" +
                                                     "江 西 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "南昌市 0791 "+"九江市 0792\n" +
                                                     "景德镇市 0798 "+"上饶市 0793\n" +
                                                     "鹰潭市 0701 "+"宜春市 0795\n" +
                                                     "新余市 0790 "+"萍乡市 0799\n" +
                                                     "赣州市 0797 "+"吉安市 0796\n" +
                                                     "井冈山市 0796 "+"抚州市 0794\n" +
                                                     "黎川市 0794 "+"庐山市 0792\n" +

                                                     "\n" +
                                                     "山 东 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "济南市 0531 "+"聊城市 0635\n" +
                                                     "临清市 0635 "+"德州市 0534\n" +
                                                     "淄博市 0533 "+"滨州市 0543\n" +
                                                     "东营市 0546 "+"潍坊市 0536\n" +
                                                     "诸城市 0536 "+"青州市 0536\n" +
                                                     "烟台市 0535 "+"威海市 0631\n" +
                                                     "青岛市 0532 "+"泰安市 0538\n" +
                                                     "莱芜市 0634 "+"新泰市 0538\n" +
                                                     "济宁市 0537 "+"曲阜市 0537\n" +
                                                     "荷泽市 0530 "+"临沂市 0539\n" +
                                                     "日照市 0633 "+"枣庄市 0632\n" +
                                                     "滕州市 0632 "+"文登市 0631\n" +

                                                     "\n" +
                                                     "河 南 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "郑州市 0371 "+"新乡市 0373\n" +
                                                     "焦作市 0391 "+"安阳市 0372\n" +
                                                     "鹤壁市 0392 "+"濮阳市 0393\n" +
                                                     "许昌市 0374 "+"漯河市 0395\n" +
                                                     "驻马店市 0396 "+"信阳市 0376\n" +
                                                     "周口市 0394 "+"平顶山市 0375\n" +
                                                     "洛阳市 0379 "+"三门峡市 0398\n" +
                                                     "义马市 0398 "+"南阳市 0377\n" +
                                                     "开封市 0378 "+"商丘市 0370\n" +

                                                     "\n" +
                                                     "湖 北 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "武汉市 027 "+"麻城市 0713\n" +
                                                     "天门市 0728 "+"孝感市 0712\n" +
                                                     "应城市 0712 "+"安陆市 0712\n" +
                                                     "仙桃市 0728 "+"江汉市 0728\n" +
                                                     "荆沙市 0716 "+"洪湖市 0728\n" +
                                                     "荆门市 0724 "+"石首市 0716\n" +
                                                     "鄂州市 0711 "+"黄石市 0714\n" +
                                                     "咸宁市 0715 "+"武穴市 713\n" +
                                                     "蒲圻市 0715 "+"襄樊市 0710\n" +
                                                     "老河口市 0710 "+"随州市 0722\n" +
                                                     "十堰市 0719 "+"丹江口市 0719\n" +
                                                     "枝城市 0717 "+"宜昌市 0717\n" +
                                                     "利川市 0718 "+"恩施市 0718\n" +

                                                     "\n" +
                                                     "湖 南 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "长沙市 0731 "+"湘潭市 0732\n" +
                                                     "湘乡市 0732 "+"株洲市 0733\n" +
                                                     "益阳市 0737 "+"岳阳市 0730\n" +
                                                     "汨罗市 0730 "+"常德市 0736\n" +
                                                     "津市 0736 "+"吉首市 07481\n" +
                                                     "张家界市 0744 "+"娄底市 0738\n" +
                                                     "涟源市 0738 "+"冷水江市 0738\n" +
                                                     "怀化市 0745 "+"洪江市 0745\n" +
                                                     "衡阳市 0734 "+"耒阳市 0734\n" +
                                                     "邵阳市 0739 "+"郴州市 0735\n" +
                                                     "永州市 0746 "+"冷水滩市 0746\n" +

                                                     "\n" +
                                                     "广 东 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "广州市 020 "+"清远市 0763\n" +
                                                     "东莞市 0769 "+"韶关市 0751\n" +
                                                     "梅州市 0753 "+"汕头市 0754\n" +
                                                     "潮州市 0768 "+"惠州市 0752\n" +
                                                     "汕尾市 0660 "+"河源市 0762\n" +
                                                     "深圳市 0755 "+"湛江市 0759\n" +
                                                     "茂名市 0668 "+"肇庆市 0758\n" +
                                                     "佛山市 0757 "+"中山市 0760\n" +
                                                     "江门市 0750 "+"阳江市 0662\n" +

                                                     "\n" +
                                                     "广 西 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "南宁市 0771 "+"凭祥市 0771\n" +
                                                     "百色市 0776 "+"钦州市 0777\n" +
                                                     "北海市 0779 "+"玉林市 0775\n" +
                                                     "桂林市 0773 "+"梧州市 0774\n" +
                                                     "柳州市 0772 "+"合山市 0772\n" +
                                                     "河池市 0778 "+"钦州市 0777\n" +


                                                     "\n" +
                                                     "\n" +
                                                     "海 南 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "海口市 0898 "+"三亚市 0899\n" +
                                                     "通什市 0899 "+"儋州市 0890\n" +

                                                     "\n" +
                                                     "四 川 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "成都市 028 "+"马尔康市 0837\n" +
                                                     "西昌市 0834 "+"乐山市 0833\n" +
                                                     "德阳市 0838 "+"攀枝花市 0812\n" +
                                                     "雅安市 0835 "+"绵阳市 0816\n" +
                                                     "遂宁市 0825 "+"广元市 0839\n" +
                                                     "南充市 0817 "+"达县市 0818\n" +
                                                     "内江市 0832 "+"华蓥市 0826\n" +
                                                     "宜宾市 0831 "+"自贡市 0813\n" +
                                                     "泸州市 0830\n" +

                                                     "\n" +
                                                     "贵 州 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "贵阳市 0851 "+"六盘水市 0858\n" +
                                                     "铜仁市 0856 "+"凯里市 0855\n" +
                                                     "都匀市 0854 "+"安顺市 0853\n" +
                                                     "兴义市 0859 "+"遵义市 0852\n" +
                                                     "赤水市 0852? "+"毕节市 0857\n" +

                                                     "\n" +
                                                     "西 藏\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "拉萨市 0891 "+"日喀则市 0892\n" +
                                                     "山南市 0893 "+"林芝市 0894\n" +
                                                     "昌都市 0895 "+"那曲市 0896\n" +
                                                     "阿里市 0897 "+"- -\n" +

                                                     "\n" +
                                                     "云 南 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "昆明市 0871 "+"东川市 0881\n" +
                                                     "曲靖市 0874 "+"昭通市 0870\n" +
                                                     "开远市 0873 "+"个旧市 0873\n" +
                                                     "大理市 0872 "+"楚雄市 0878\n" +
                                                     "保山市 0875 "+"玉溪市 0877\n" +
                                                     "文山市 0876 "+"思茅市 0879\n" +
                                                     "景洪市 0691 "+"潞西市 0692\n" +
                                                     "中甸市 0887 "+"六库市 0886\n" +
                                                     "临沧市 0883 "+"丽江市 0888\n" +

                                                     "\n" +
                                                     "陕 西 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "西安市 029 "+"咸阳市 0910\n" +
                                                     "延安市 0911 "+"渭南市 0913\n" +
                                                     "榆林市 0912 "+"安康市 0915\n" +
                                                     "商州市 0914 "+"宝鸡市 0917\n" +
                                                     "汉中市 0916 "+"铜川市 0919\n" +

                                                     "\n" +
                                                     "甘 肃 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "兰州市 0931 "+"白银市 0943\n" +
                                                     "临夏市 0930 "+"武威市 0935\n" +
                                                     "张掖市 0936 "+"酒泉市 0937\n" +
                                                     "嘉峪关市 0937 "+"玉门市 0937\n" +
                                                     "金昌市 0935 "+"天水市 0938\n" +
                                                     "平凉市 0933 "+"西峰市 0934\n" +

                                                     "\n" +
                                                     "青 海 省\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "西宁市 0971 "+"海东市 0972\n" +
                                                     "同仁市 0973 "+"共和市 0974\n" +
                                                     "玛沁市 0975 "+"玉树市 0976\n" +
                                                     "德令哈市 0977 "+"门源市 0978\n" +
                                                     "格尔木市 0979 "+"海晏市 0970\n" +

                                                     "\n" +
                                                     "宁 夏\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "银川市 0951 "+"石嘴山市 0952\n" +
                                                     "青铜峡市 0953 "+"吴忠市 0953\n" +
                                                     "固原市 0954 "+"- -\n" +

                                                     "\n" +
                                                     "新 疆\n" +
                                                     "地 区 长途区号 地 区 长途区号\n" +
                                                     "乌鲁木齐市 0991 "+"昌吉市 0994\n" +
                                                     "石河子市 0993 "+"奎屯市 0992\n" +
                                                     "博乐市 0909 "+"克拉玛依市 0990\n" +
                                                     "塔城市 0901 "+"伊宁市 0999\n" +
                                                     "阿勒泰市 0906 "+"吐鲁番市 0995\n" +
                                                     "哈密市 0902 "+"库尔勒市 0996\n" +
                                                     "阿克苏市 0997 "+"喀什市 0998\n" +
                                                     "阿图什市 0908 "+"和田市 0903 \n";


    /**
     * Returns a prefix only for numbers of exactly 11 characters starting with "0"; every other
     * length, including a 10- or 12-digit number, yields "". A null argument fails at the length()
     * call with a NullPointerException. The characters after the prefix are not checked to be
     * digits.
     */
    public static String existPhoneAreaNumber(String phoneNum){
        // Logs every input number to standard output, including ones that are later rejected.
        System.out.println("要检查区号的号码："+phoneNum);
        // Both conditions must hold before any substring is taken, which also ensures
        // substring(0,4) below cannot run past the end of the string.
        if(phoneNum.length() == 11 &&phoneNum.startsWith("0")) {
            // The 4-character prefix is tried first, so a 4-digit code such as "0311" wins over
            // the 3-character "031". indexOf searches the whole table text, not a list of codes,
            // so a match counts wherever those characters appear, including inside a longer digit
            // run such as the five-digit entry in the Hunan block. Example: "03111234567" gives
            // prefix "0311", found in the Hebei block, so "0311" is returned.
            if (areaNumberString.indexOf(phoneNum.substring(0,4)) >= 0) {
                return  phoneNum.substring(0,4);
            }
            // Only reached when the 4-character prefix does not occur anywhere in the table. This
            // test is also a raw substring search, so it succeeds whenever the three characters
            // begin or lie within any listed code, not only when they form a complete 3-digit
            // code. Example: for "02112345678", if "0211" is absent, "021" is found in the first
            // line and returned.
            if (areaNumberString.indexOf(phoneNum.substring(0, 3)) >= 0) {
                return phoneNum.substring(0, 3);
            }

        }
        // Reached both for numbers of the wrong shape and for 11-digit numbers whose 3- and
        // 4-character prefixes appear nowhere in the table.
        return "";
    }

    // 由区号查出“省份 城市”，直辖市只返回城市名；区号后不是空格或换行时返回空字符串
    public static String getAreaRegion(String areaNumber){
        // Only the first occurrence in the table is examined. Where several cities share a code,
        // the one listed first wins: "0311" resolves to 石家庄市, not the later 辛集市, and "0319"
        // resolves to 南宫市 rather than 邢台市.
        int area = PhoneAreaNumberUtils.areaNumberString.indexOf(areaNumber);
        // A code absent from the table yields an empty string, the same value used for a rejected
        // match below, so callers cannot tell the two cases apart.
        if (area < 0) {
            return "";
        }
        // The character after the match must be a separator, which rejects hits that are only the
        // front part of a longer code. Example: "031" first matches inside "0311", the next
        // character is '1', and the method returns "" without searching for any later occurrence.
        // The table ends with " \n", so for any code listed in the table a character always
        // follows the match.
        if(PhoneAreaNumberUtils.areaNumberString.charAt(area+areaNumber.length()) == ' ' ||PhoneAreaNumberUtils.areaNumberString.charAt(area+areaNumber.length()) == '\n'){
            // n is the start of the last blank line before the code, e the end of the province
            // header line, and m and s the candidate starts of the city name after the last space
            // or the last newline.
            int n,m,s, e;
            // Text before the code, minus the single space that separates a name from its code, so
            // it always ends with the city name. This relies on the match not being at index 0,
            // which holds for any code in the table because the table starts with a name.
            String first = PhoneAreaNumberUtils.areaNumberString.substring(0,area-1);
            // Finds the nearest preceding blank line; n + 2 is then the first character of that
            // block's province header. Where two blank lines precede a block, the last "\n\n" pair
            // is the one made of the second and third newlines, so n + 2 still lands on the
            // header. For the four municipality codes there is no blank line before them and n is
            // -1.
            n = first.lastIndexOf("\n\n");
            // The newline that ends the header line, so the substring from n + 2 to e is exactly
            // the header text, for example "河 北 省".
            e = PhoneAreaNumberUtils.areaNumberString.indexOf("\n",n+2);
            // Stays empty for the municipalities, so their result is the city name alone with no
            // leading space.
            String nst = "";
            // The four municipality codes are excluded explicitly because n is -1 for them;
            // without this check the header slice would be taken from the first line of the table
            // and returned as a bogus province.
            if(!areaNumber.equals("010") && !areaNumber.equals("021") && !areaNumber.equals("022") && !areaNumber.equals("023") ) {
                // Removes the spacing used in the header and appends a single space as separator,
                // so "黑 龙 江 省" becomes "黑龙江省 " and "西 藏" becomes "西藏 ". The result is "province
                // city" for every code outside the four municipalities.
                nst = PhoneAreaNumberUtils.areaNumberString.substring(n + 2, e).replaceAll(" ", "") + " ";
            }
            // Used when the code is in the second column: the city name then follows the space
            // after the first column's code. Example: for "0354", first ends with "太原市 0351 榆次市",
            // so m points at "榆次市".
            m = first.lastIndexOf(" ")+1;//找最后一个空格之后
            // Used when the code is in the first column: the city name then starts the line.
            // Example: for "0319", first ends with "0311\n南宫市", so s points at "南宫市". For "010"
            // neither a space nor a newline precedes the name, both m and s are 0, and the name
            // starts at the beginning of the table.
            s = first.lastIndexOf("\n")+1;//找最后一个换行之后
            // Takes whichever separator is nearer to the code. Both lie before the city name in
            // every row, and the nearer one is the one directly in front of it. Example: for
            // "0354" the last space comes after the last newline, so m is used.
            int start =  (m < s)?s:m;
            // Worked results: "0319" gives "河北省 南宫市", "0354" gives "山西省 榆次市", "021" gives "上海市".
            // The end index area - 1 excludes the space between the name and the code.
            return nst+PhoneAreaNumberUtils.areaNumberString.substring(start,area-1);
        }
       // Reached when the first occurrence of the code is immediately followed by something other
       // than a space or newline, such as a further digit or the "?" that follows one Guizhou
       // entry.
       return "";
    }

}
