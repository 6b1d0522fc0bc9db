/*
 * Defines one int ID for each color resource of the app, for use with platform lookups such as
 * Context.getColor, ContextCompat.getColor or Resources.getColorStateList, which resolve the ID
 * against the resource table packaged with the app. Every value has the same upper 16 bits,
 * 0x7f06, plus a low 16-bit entry index. That index starts at 0 with BC132 and rises by one per
 * field, in code-point order of the names, up to 0x57e at yellow, giving 1407 IDs. The class has
 * no methods or mutable state, and its private constructor means callers only ever read the static
 * constants.
 */
package com.ixvirex.mjpet;

/**
 * Because the class is final and its only constructor is private, it works purely as a namespace.
 * Each field is a static final int set from a literal, so Java inlines the value into every class
 * that reads it. A changed value here therefore reaches those classes only once they are
 * recompiled. The values must also agree with the resource table shipped with the app. An ID that
 * names no entry makes getColor throw Resources.NotFoundException, whose message prints the ID in
 * hex, so it can be matched against the literals below.
 */
public final class R$color {
  /**
   * Each ID has three parts. The top byte 0x7f is the package ID the platform gives an app's own
   * resources. The next byte 0x06 is the type ID that every field here shares. The low 16 bits are
   * the entry index, 0 for this first field. In decimal 0x7f060000 is 127 × 16777216 + 6 × 65536 =
   * 2131099648. Because the top byte is below 0x80, every ID in the class is a positive int.
   */
  public static final int BC132 = 0x7f060000;

  /**
   * When one name is a prefix of another, the shorter sorts first, so BC132 takes index 0 and
   * BC132_n takes index 1. From here on, each field's index is exactly one more than the field
   * above it.
   */
  public static final int BC132_n = 0x7f060001;

  public static final int BC134 = 0x7f060002;

  public static final int BC134_n = 0x7f060003;

  public static final int BC137 = 0x7f060004;

  public static final int BC137_n = 0x7f060005;

  public static final int BC143 = 0x7f060006;

  public static final int BC143_n = 0x7f060007;

  public static final int BC145 = 0x7f060008;

  public static final int BC145_n = 0x7f060009;

  /**
   * Names are compared character by character, not by numeric value. BC59 comes after BC145_n
   * because at the third character '5' is above '1'. So BC59 gets index 0x0a = 10 even though 59
   * is less than 145.
   */
  public static final int BC59 = 0x7f06000a;

  public static final int BC59_n = 0x7f06000b;

  public static final int BC60 = 0x7f06000c;

  public static final int BC60_n = 0x7f06000d;

  public static final int BC64 = 0x7f06000e;

  public static final int BC64_n = 0x7f06000f;

  public static final int BC65 = 0x7f060010;

  public static final int BC65_n = 0x7f060011;

  /**
   * BC66 has no partner ending in _n. The index sequence does not rely on pairs, so the next name,
   * CC000000, simply takes the next index, 0x13 = 19.
   */
  public static final int BC66 = 0x7f060012;

  /**
   * Every name starting with B precedes every name starting with C, and so on through the
   * capitals. CC000000 is the only C name and sits at index 19.
   */
  public static final int CC000000 = 0x7f060013;

  /**
   * Names such as FF050505 are ordinary identifiers and sort as text like any other; this one
   * takes index 0x14 = 20. Passing the constant straight to a method that expects a color value,
   * such as View.setBackgroundColor, would treat the ID 0x7f060014 itself as the color. It must
   * first be resolved with a lookup such as getColor, or passed to a method that takes a resource
   * ID.
   */
  public static final int FF050505 = 0x7f060014;

  public static final int FF121212 = 0x7f060015;

  public static final int FF1B1B1B = 0x7f060016;

  public static final int FF1F1F1F = 0x7f060017;

  public static final int FF222222 = 0x7f060018;

  public static final int FF4A4A4A = 0x7f060019;

  public static final int FF858585 = 0x7f06001a;

  /**
   * FFCCE7CA follows FF858585 because at the third character 'C' (0x43) is above '8' (0x38);
   * digits always sort below letters. Its index is 0x1b = 27.
   */
  public static final int FFCCE7CA = 0x7f06001b;

  public static final int FFE0E0E0 = 0x7f06001c;

  public static final int FFECECEC = 0x7f06001d;

  public static final int FFEDC897 = 0x7f06001e;

  public static final int FFEDD9B9 = 0x7f06001f;

  public static final int FFEFD6D4 = 0x7f060020;

  public static final int FFF5F5F5 = 0x7f060021;

  public static final int FFF7F7F7 = 0x7f060022;

  public static final int FFFAFAFA = 0x7f060023;

  /**
   * FFFF824A is the last name starting with F, at index 0x24 = 36, so the G names begin at 37.
   */
  public static final int FFFF824A = 0x7f060024;

  /**
   * GC1 is at index 0x25 = 37. The names that start with GC1 run as follows: GC1, then GC10 to
   * GC19 each followed by its _n form, then GC1_n and GC1_night. That is 23 names, so GC2 lands at
   * 37 + 23 = 60 (0x3c).
   */
  public static final int GC1 = 0x7f060025;

  /**
   * GC10 follows GC1 directly because GC1 is its prefix. Numeric order plays no part, so GC10
   * through GC19 all come before GC2.
   */
  public static final int GC10 = 0x7f060026;

  public static final int GC10_n = 0x7f060027;

  public static final int GC11 = 0x7f060028;

  public static final int GC11_n = 0x7f060029;

  public static final int GC12 = 0x7f06002a;

  public static final int GC12_n = 0x7f06002b;

  public static final int GC13 = 0x7f06002c;

  public static final int GC13_n = 0x7f06002d;

  public static final int GC14 = 0x7f06002e;

  public static final int GC14_n = 0x7f06002f;

  public static final int GC15 = 0x7f060030;

  public static final int GC15_n = 0x7f060031;

  public static final int GC16 = 0x7f060032;

  public static final int GC16_n = 0x7f060033;

  public static final int GC17 = 0x7f060034;

  public static final int GC17_n = 0x7f060035;

  public static final int GC18 = 0x7f060036;

  public static final int GC18_n = 0x7f060037;

  public static final int GC19 = 0x7f060038;

  public static final int GC19_n = 0x7f060039;

  /**
   * GC1_n comes only after GC19_n because the underscore, code point 0x5F, sorts above every digit
   * (0x30 to 0x39). That places it at 0x3a = 58.
   */
  public static final int GC1_n = 0x7f06003a;

  /**
   * GC1_night follows GC1_n because GC1_n is its prefix, and takes index 0x3b = 59.
   */
  public static final int GC1_night = 0x7f06003b;

  /**
   * GC2 at 0x3c = 60 starts a group of 22 names: GC2, then GC20 to GC29 with their _n forms (20
   * names), then GC2_n. The groups for 3 through 8 have the same shape. So GC3 is at 0x3c + 22 =
   * 0x52, then GC4 at 0x68, GC5 at 0x7e, GC6 at 0x94, GC7 at 0xaa and GC8 at 0xc0.
   */
  public static final int GC2 = 0x7f06003c;

  public static final int GC20 = 0x7f06003d;

  public static final int GC20_n = 0x7f06003e;

  public static final int GC21 = 0x7f06003f;

  public static final int GC21_n = 0x7f060040;

  public static final int GC22 = 0x7f060041;

  public static final int GC22_n = 0x7f060042;

  public static final int GC23 = 0x7f060043;

  public static final int GC23_n = 0x7f060044;

  public static final int GC24 = 0x7f060045;

  public static final int GC24_n = 0x7f060046;

  public static final int GC25 = 0x7f060047;

  public static final int GC25_n = 0x7f060048;

  public static final int GC26 = 0x7f060049;

  public static final int GC26_n = 0x7f06004a;

  public static final int GC27 = 0x7f06004b;

  public static final int GC27_n = 0x7f06004c;

  public static final int GC28 = 0x7f06004d;

  public static final int GC28_n = 0x7f06004e;

  public static final int GC29 = 0x7f06004f;

  public static final int GC29_n = 0x7f060050;

  /**
   * GC2_n at 0x51 = 81 closes the GC2 group, one place before GC3.
   */
  public static final int GC2_n = 0x7f060051;

  /**
   * A call such as ContextCompat.getColor(context, R$color.GC3) returns the color the resource
   * table holds for entry 0x52 under the context's current configuration. A resource can hold
   * different values for different configuration qualifiers, so the same ID may yield different
   * colors in different configurations while the ID itself stays 0x7f060052.
   */
  public static final int GC3 = 0x7f060052;

  public static final int GC30 = 0x7f060053;

  public static final int GC30_n = 0x7f060054;

  public static final int GC31 = 0x7f060055;

  public static final int GC31_n = 0x7f060056;

  public static final int GC32 = 0x7f060057;

  public static final int GC32_n = 0x7f060058;

  public static final int GC33 = 0x7f060059;

  public static final int GC33_n = 0x7f06005a;

  public static final int GC34 = 0x7f06005b;

  public static final int GC34_n = 0x7f06005c;

  public static final int GC35 = 0x7f06005d;

  public static final int GC35_n = 0x7f06005e;

  public static final int GC36 = 0x7f06005f;

  public static final int GC36_n = 0x7f060060;

  public static final int GC37 = 0x7f060061;

  public static final int GC37_n = 0x7f060062;

  public static final int GC38 = 0x7f060063;

  public static final int GC38_n = 0x7f060064;

  public static final int GC39 = 0x7f060065;

  public static final int GC39_n = 0x7f060066;

  public static final int GC3_n = 0x7f060067;

  /**
   * GC4 at 0x68 = 104 matches the group arithmetic: 60 + 2 × 22.
   */
  public static final int GC4 = 0x7f060068;

  public static final int GC40 = 0x7f060069;

  public static final int GC40_n = 0x7f06006a;

  public static final int GC41 = 0x7f06006b;

  public static final int GC41_n = 0x7f06006c;

  public static final int GC42 = 0x7f06006d;

  public static final int GC42_n = 0x7f06006e;

  public static final int GC43 = 0x7f06006f;

  public static final int GC43_n = 0x7f060070;

  public static final int GC44 = 0x7f060071;

  public static final int GC44_n = 0x7f060072;

  public static final int GC45 = 0x7f060073;

  public static final int GC45_n = 0x7f060074;

  public static final int GC46 = 0x7f060075;

  public static final int GC46_n = 0x7f060076;

  public static final int GC47 = 0x7f060077;

  public static final int GC47_n = 0x7f060078;

  public static final int GC48 = 0x7f060079;

  public static final int GC48_n = 0x7f06007a;

  public static final int GC49 = 0x7f06007b;

  public static final int GC49_n = 0x7f06007c;

  /**
   * GC4_n at 0x7d = 125 follows GC49_n for the same reason GC1_n follows GC19_n: the underscore
   * outranks the digit 9.
   */
  public static final int GC4_n = 0x7f06007d;

  /**
   * GC5 is at 0x7e = 126. Since these fields are constant variables, they can serve as case labels
   * in a switch on a resource ID. Two labels drawn from this class never clash because every value
   * here is distinct.
   */
  public static final int GC5 = 0x7f06007e;

  public static final int GC50 = 0x7f06007f;

  public static final int GC50_n = 0x7f060080;

  public static final int GC51 = 0x7f060081;

  public static final int GC51_n = 0x7f060082;

  public static final int GC52 = 0x7f060083;

  public static final int GC52_n = 0x7f060084;

  public static final int GC53 = 0x7f060085;

  public static final int GC53_n = 0x7f060086;

  public static final int GC54 = 0x7f060087;

  public static final int GC54_n = 0x7f060088;

  public static final int GC55 = 0x7f060089;

  public static final int GC55_n = 0x7f06008a;

  public static final int GC56 = 0x7f06008b;

  public static final int GC56_n = 0x7f06008c;

  public static final int GC57 = 0x7f06008d;

  public static final int GC57_n = 0x7f06008e;

  public static final int GC58 = 0x7f06008f;

  public static final int GC58_n = 0x7f060090;

  public static final int GC59 = 0x7f060091;

  public static final int GC59_n = 0x7f060092;

  public static final int GC5_n = 0x7f060093;

  /**
   * GC6 is at 0x94 = 148. Resources.getColorStateList accepts any of these IDs. For an entry
   * holding a single plain color, it returns a list whose only color is that value for every
   * state.
   */
  public static final int GC6 = 0x7f060094;

  public static final int GC60 = 0x7f060095;

  public static final int GC60_n = 0x7f060096;

  public static final int GC61 = 0x7f060097;

  public static final int GC61_n = 0x7f060098;

  public static final int GC62 = 0x7f060099;

  public static final int GC62_n = 0x7f06009a;

  public static final int GC63 = 0x7f06009b;

  public static final int GC63_n = 0x7f06009c;

  public static final int GC64 = 0x7f06009d;

  public static final int GC64_n = 0x7f06009e;

  public static final int GC65 = 0x7f06009f;

  public static final int GC65_n = 0x7f0600a0;

  public static final int GC66 = 0x7f0600a1;

  public static final int GC66_n = 0x7f0600a2;

  public static final int GC67 = 0x7f0600a3;

  public static final int GC67_n = 0x7f0600a4;

  public static final int GC68 = 0x7f0600a5;

  public static final int GC68_n = 0x7f0600a6;

  public static final int GC69 = 0x7f0600a7;

  public static final int GC69_n = 0x7f0600a8;

  public static final int GC6_n = 0x7f0600a9;

  /**
   * GC7 is at 0xaa = 170. Context.getColor is available from API level 23; ContextCompat.getColor
   * performs the same lookup on earlier levels too.
   */
  public static final int GC7 = 0x7f0600aa;

  public static final int GC70 = 0x7f0600ab;

  public static final int GC70_n = 0x7f0600ac;

  public static final int GC71 = 0x7f0600ad;

  public static final int GC71_n = 0x7f0600ae;

  public static final int GC72 = 0x7f0600af;

  public static final int GC72_n = 0x7f0600b0;

  public static final int GC73 = 0x7f0600b1;

  public static final int GC73_n = 0x7f0600b2;

  public static final int GC74 = 0x7f0600b3;

  public static final int GC74_n = 0x7f0600b4;

  public static final int GC75 = 0x7f0600b5;

  public static final int GC75_n = 0x7f0600b6;

  public static final int GC76 = 0x7f0600b7;

  public static final int GC76_n = 0x7f0600b8;

  public static final int GC77 = 0x7f0600b9;

  public static final int GC77_n = 0x7f0600ba;

  public static final int GC78 = 0x7f0600bb;

  public static final int GC78_n = 0x7f0600bc;

  public static final int GC79 = 0x7f0600bd;

  public static final int GC79_n = 0x7f0600be;

  public static final int GC7_n = 0x7f0600bf;

  /**
   * GC8 is at 0xc0 = 192. Its group ends with GC8_n at 0xd5, and GC9 follows at 0xd6.
   */
  public static final int GC8 = 0x7f0600c0;

  public static final int GC80 = 0x7f0600c1;

  public static final int GC80_n = 0x7f0600c2;

  public static final int GC81 = 0x7f0600c3;

  public static final int GC81_n = 0x7f0600c4;

  public static final int GC82 = 0x7f0600c5;

  public static final int GC82_n = 0x7f0600c6;

  public static final int GC83 = 0x7f0600c7;

  public static final int GC83_n = 0x7f0600c8;

  public static final int GC84 = 0x7f0600c9;

  public static final int GC84_n = 0x7f0600ca;

  public static final int GC85 = 0x7f0600cb;

  public static final int GC85_n = 0x7f0600cc;

  public static final int GC86 = 0x7f0600cd;

  public static final int GC86_n = 0x7f0600ce;

  public static final int GC87 = 0x7f0600cf;

  public static final int GC87_n = 0x7f0600d0;

  public static final int GC88 = 0x7f0600d1;

  public static final int GC88_n = 0x7f0600d2;

  public static final int GC89 = 0x7f0600d3;

  public static final int GC89_n = 0x7f0600d4;

  public static final int GC8_n = 0x7f0600d5;

  /**
   * GC9 at 0xd6 = 214 starts the shortest G group: GC9, GC90, GC90_n and GC9_n. These four names
   * occupy 0xd6 to 0xd9, so the N names begin at 0xda.
   */
  public static final int GC9 = 0x7f0600d6;

  public static final int GC90 = 0x7f0600d7;

  public static final int GC90_n = 0x7f0600d8;

  public static final int GC9_n = 0x7f0600d9;

  /**
   * NC1 is at 0xda = 218. Every name that starts with NC1 followed by a digit, whether two or
   * three digits long, falls between NC1 and NC1_n. NC1_n is at 0x153 = 339, so 120 names lie in
   * between.
   */
  public static final int NC1 = 0x7f0600da;

  public static final int NC10 = 0x7f0600db;

  /**
   * NC100 comes right after NC10 and before NC10_n because a digit sorts below the underscore.
   * NC100 to NC109 with their _n forms fill indices 0xdc to 0xef.
   */
  public static final int NC100 = 0x7f0600dc;

  public static final int NC100_n = 0x7f0600dd;

  public static final int NC101 = 0x7f0600de;

  public static final int NC101_n = 0x7f0600df;

  public static final int NC102 = 0x7f0600e0;

  public static final int NC102_n = 0x7f0600e1;

  public static final int NC103 = 0x7f0600e2;

  public static final int NC103_n = 0x7f0600e3;

  public static final int NC104 = 0x7f0600e4;

  public static final int NC104_n = 0x7f0600e5;

  public static final int NC105 = 0x7f0600e6;

  public static final int NC105_n = 0x7f0600e7;

  public static final int NC106 = 0x7f0600e8;

  public static final int NC106_n = 0x7f0600e9;

  public static final int NC107 = 0x7f0600ea;

  public static final int NC107_n = 0x7f0600eb;

  public static final int NC108 = 0x7f0600ec;

  public static final int NC108_n = 0x7f0600ed;

  public static final int NC109 = 0x7f0600ee;

  public static final int NC109_n = 0x7f0600ef;

  /**
   * NC10_n at 0xf0 = 240 therefore follows NC109_n at 0xef.
   */
  public static final int NC10_n = 0x7f0600f0;

  public static final int NC11 = 0x7f0600f1;

  /**
   * NC111 follows NC11 with no name between them. The index counts only names that exist, so it
   * advances by just one, to 0xf2.
   */
  public static final int NC111 = 0x7f0600f2;

  public static final int NC111_n = 0x7f0600f3;

  public static final int NC112 = 0x7f0600f4;

  public static final int NC112_n = 0x7f0600f5;

  public static final int NC113 = 0x7f0600f6;

  public static final int NC113_n = 0x7f0600f7;

  public static final int NC114 = 0x7f0600f8;

  public static final int NC114_n = 0x7f0600f9;

  public static final int NC115 = 0x7f0600fa;

  public static final int NC115_n = 0x7f0600fb;

  /**
   * NC11_n at 0xfc comes after NC115_n at 0xfb, closing the run of names that begin with NC11.
   */
  public static final int NC11_n = 0x7f0600fc;

  public static final int NC12 = 0x7f0600fd;

  public static final int NC12_n = 0x7f0600fe;

  public static final int NC13 = 0x7f0600ff;

  public static final int NC13_n = 0x7f060100;

  public static final int NC14 = 0x7f060101;

  public static final int NC14_n = 0x7f060102;

  public static final int NC15 = 0x7f060103;

  /**
   * NC150 sorts between NC15 and NC15_n. NC15_n comes last of that run, at 0x116 = 278, right
   * after NC158_n at 0x115.
   */
  public static final int NC150 = 0x7f060104;

  public static final int NC150_n = 0x7f060105;

  public static final int NC151 = 0x7f060106;

  public static final int NC151_n = 0x7f060107;

  public static final int NC152 = 0x7f060108;

  public static final int NC152_n = 0x7f060109;

  public static final int NC153 = 0x7f06010a;

  public static final int NC153_n = 0x7f06010b;

  public static final int NC154 = 0x7f06010c;

  public static final int NC154_n = 0x7f06010d;

  public static final int NC155 = 0x7f06010e;

  public static final int NC155_n = 0x7f06010f;

  public static final int NC156 = 0x7f060110;

  public static final int NC156_n = 0x7f060111;

  public static final int NC157 = 0x7f060112;

  public static final int NC157_n = 0x7f060113;

  public static final int NC158 = 0x7f060114;

  public static final int NC158_n = 0x7f060115;

  public static final int NC15_n = 0x7f060116;

  public static final int NC16 = 0x7f060117;

  public static final int NC160 = 0x7f060118;

  public static final int NC160_n = 0x7f060119;

  public static final int NC161 = 0x7f06011a;

  public static final int NC161_n = 0x7f06011b;

  public static final int NC162 = 0x7f06011c;

  public static final int NC162_n = 0x7f06011d;

  public static final int NC163 = 0x7f06011e;

  public static final int NC163_n = 0x7f06011f;

  public static final int NC164 = 0x7f060120;

  public static final int NC164_n = 0x7f060121;

  public static final int NC165 = 0x7f060122;

  public static final int NC165_n = 0x7f060123;

  public static final int NC166 = 0x7f060124;

  public static final int NC166_n = 0x7f060125;

  public static final int NC167 = 0x7f060126;

  public static final int NC167_n = 0x7f060127;

  public static final int NC168 = 0x7f060128;

  public static final int NC168_n = 0x7f060129;

  public static final int NC169 = 0x7f06012a;

  public static final int NC169_n = 0x7f06012b;

  public static final int NC16_n = 0x7f06012c;

  public static final int NC17 = 0x7f06012d;

  public static final int NC170 = 0x7f06012e;

  /**
   * NC170 has no _n form, so NC171 at 0x12f is just one past NC170 at 0x12e.
   */
  public static final int NC171 = 0x7f06012f;

  public static final int NC172 = 0x7f060130;

  public static final int NC172_n = 0x7f060131;

  public static final int NC173 = 0x7f060132;

  public static final int NC173_n = 0x7f060133;

  public static final int NC174 = 0x7f060134;

  /**
   * NC174 and NC175 also lack _n forms, so they take the consecutive indices 0x134 and 0x135.
   */
  public static final int NC175 = 0x7f060135;

  public static final int NC176 = 0x7f060136;

  public static final int NC176_n = 0x7f060137;

  public static final int NC177 = 0x7f060138;

  public static final int NC177_n = 0x7f060139;

  public static final int NC178 = 0x7f06013a;

  public static final int NC178_n = 0x7f06013b;

  public static final int NC179 = 0x7f06013c;

  public static final int NC179_n = 0x7f06013d;

  public static final int NC17_n = 0x7f06013e;

  public static final int NC18 = 0x7f06013f;

  public static final int NC180 = 0x7f060140;

  public static final int NC180_n = 0x7f060141;

  public static final int NC182 = 0x7f060142;

  public static final int NC183 = 0x7f060143;

  public static final int NC184 = 0x7f060144;

  public static final int NC184_n = 0x7f060145;

  public static final int NC186 = 0x7f060146;

  public static final int NC186_n = 0x7f060147;

  public static final int NC189 = 0x7f060148;

  public static final int NC189_n = 0x7f060149;

  public static final int NC18_n = 0x7f06014a;

  public static final int NC19 = 0x7f06014b;

  public static final int NC191 = 0x7f06014c;

  public static final int NC191_n = 0x7f06014d;

  public static final int NC195 = 0x7f06014e;

  public static final int NC195_n = 0x7f06014f;

  public static final int NC198 = 0x7f060150;

  public static final int NC198_n = 0x7f060151;

  public static final int NC19_n = 0x7f060152;

  /**
   * NC1_n at 0x153 = 339 closes the NC1 range; NC2 follows at 0x154.
   */
  public static final int NC1_n = 0x7f060153;

  /**
   * NC2 at 0x154 = 340 opens the range of two- and three-digit names that start with 2. Its last
   * member, NC2_n, is at 0x183 = 387, so the range holds 0x183 − 0x154 + 1 = 48 names.
   */
  public static final int NC2 = 0x7f060154;

  public static final int NC201 = 0x7f060155;

  public static final int NC201_n = 0x7f060156;

  public static final int NC205 = 0x7f060157;

  public static final int NC205_n = 0x7f060158;

  public static final int NC207 = 0x7f060159;

  public static final int NC207_n = 0x7f06015a;

  public static final int NC208 = 0x7f06015b;

  public static final int NC208_n = 0x7f06015c;

  public static final int NC215 = 0x7f06015d;

  public static final int NC215_n = 0x7f06015e;

  public static final int NC217 = 0x7f06015f;

  public static final int NC217_n = 0x7f060160;

  public static final int NC219 = 0x7f060161;

  public static final int NC219_n = 0x7f060162;

  public static final int NC220 = 0x7f060163;

  public static final int NC220_n = 0x7f060164;

  public static final int NC221 = 0x7f060165;

  public static final int NC221_n = 0x7f060166;

  public static final int NC222 = 0x7f060167;

  public static final int NC222_n = 0x7f060168;

  public static final int NC223 = 0x7f060169;

  public static final int NC223_n = 0x7f06016a;

  public static final int NC224 = 0x7f06016b;

  public static final int NC224_n = 0x7f06016c;

  public static final int NC225 = 0x7f06016d;

  public static final int NC225_n = 0x7f06016e;

  public static final int NC226 = 0x7f06016f;

  public static final int NC226_n = 0x7f060170;

  public static final int NC227 = 0x7f060171;

  public static final int NC227_n = 0x7f060172;

  public static final int NC228 = 0x7f060173;

  public static final int NC228_n = 0x7f060174;

  public static final int NC234 = 0x7f060175;

  public static final int NC234_n = 0x7f060176;

  public static final int NC239 = 0x7f060177;

  public static final int NC239_n = 0x7f060178;

  /**
   * NC25 follows NC239_n because at the fourth character '5' is above '3'. Once two names differ
   * at a character, their lengths no longer matter.
   */
  public static final int NC25 = 0x7f060179;

  public static final int NC25_n = 0x7f06017a;

  public static final int NC26 = 0x7f06017b;

  public static final int NC26_n = 0x7f06017c;

  public static final int NC27 = 0x7f06017d;

  public static final int NC27_n = 0x7f06017e;

  public static final int NC28 = 0x7f06017f;

  public static final int NC28_n = 0x7f060180;

  public static final int NC29 = 0x7f060181;

  public static final int NC29_n = 0x7f060182;

  public static final int NC2_n = 0x7f060183;

  /**
   * NC3 is at 0x184 = 388. Its group is NC3, NC30 (no _n form), NC31 to NC38 with _n forms, and
   * NC3_n. That is 1 + 1 + 16 + 1 = 19 names, so NC4 falls at 0x184 + 0x13 = 0x197.
   */
  public static final int NC3 = 0x7f060184;

  public static final int NC30 = 0x7f060185;

  public static final int NC31 = 0x7f060186;

  public static final int NC31_n = 0x7f060187;

  public static final int NC32 = 0x7f060188;

  public static final int NC32_n = 0x7f060189;

  public static final int NC33 = 0x7f06018a;

  public static final int NC33_n = 0x7f06018b;

  public static final int NC34 = 0x7f06018c;

  public static final int NC34_n = 0x7f06018d;

  public static final int NC35 = 0x7f06018e;

  public static final int NC35_n = 0x7f06018f;

  public static final int NC36 = 0x7f060190;

  public static final int NC36_n = 0x7f060191;

  public static final int NC37 = 0x7f060192;

  public static final int NC37_n = 0x7f060193;

  public static final int NC38 = 0x7f060194;

  public static final int NC38_n = 0x7f060195;

  public static final int NC3_n = 0x7f060196;

  public static final int NC4 = 0x7f060197;

  /**
   * NC40 has no _n form, while NC41 to NC49 all do. The NC4 group therefore holds 1 + 1 + 18 + 1 =
   * 21 names, which puts NC5 at 0x197 + 0x15 = 0x1ac.
   */
  public static final int NC40 = 0x7f060198;

  public static final int NC41 = 0x7f060199;

  public static final int NC41_n = 0x7f06019a;

  public static final int NC42 = 0x7f06019b;

  public static final int NC42_n = 0x7f06019c;

  public static final int NC43 = 0x7f06019d;

  public static final int NC43_n = 0x7f06019e;

  public static final int NC44 = 0x7f06019f;

  public static final int NC44_n = 0x7f0601a0;

  public static final int NC45 = 0x7f0601a1;

  public static final int NC45_n = 0x7f0601a2;

  public static final int NC46 = 0x7f0601a3;

  public static final int NC46_n = 0x7f0601a4;

  public static final int NC47 = 0x7f0601a5;

  public static final int NC47_n = 0x7f0601a6;

  public static final int NC48 = 0x7f0601a7;

  public static final int NC48_n = 0x7f0601a8;

  public static final int NC49 = 0x7f0601a9;

  public static final int NC49_n = 0x7f0601aa;

  public static final int NC4_n = 0x7f0601ab;

  /**
   * NC5 is at 0x1ac = 428. NC50 to NC59 all have _n forms, giving a full group of 22 names up to
   * NC6 at 0x1c2.
   */
  public static final int NC5 = 0x7f0601ac;

  public static final int NC50 = 0x7f0601ad;

  public static final int NC50_n = 0x7f0601ae;

  public static final int NC51 = 0x7f0601af;

  public static final int NC51_n = 0x7f0601b0;

  public static final int NC52 = 0x7f0601b1;

  public static final int NC52_n = 0x7f0601b2;

  public static final int NC53 = 0x7f0601b3;

  public static final int NC53_n = 0x7f0601b4;

  public static final int NC54 = 0x7f0601b5;

  public static final int NC54_n = 0x7f0601b6;

  public static final int NC55 = 0x7f0601b7;

  public static final int NC55_n = 0x7f0601b8;

  public static final int NC56 = 0x7f0601b9;

  public static final int NC56_n = 0x7f0601ba;

  public static final int NC57 = 0x7f0601bb;

  public static final int NC57_n = 0x7f0601bc;

  public static final int NC58 = 0x7f0601bd;

  public static final int NC58_n = 0x7f0601be;

  public static final int NC59 = 0x7f0601bf;

  public static final int NC59_n = 0x7f0601c0;

  public static final int NC5_n = 0x7f0601c1;

  public static final int NC6 = 0x7f0601c2;

  public static final int NC60 = 0x7f0601c3;

  public static final int NC60_n = 0x7f0601c4;

  public static final int NC61 = 0x7f0601c5;

  public static final int NC61_n = 0x7f0601c6;

  public static final int NC62 = 0x7f0601c7;

  public static final int NC62_n = 0x7f0601c8;

  public static final int NC63 = 0x7f0601c9;

  public static final int NC63_n = 0x7f0601ca;

  public static final int NC64 = 0x7f0601cb;

  public static final int NC64_n = 0x7f0601cc;

  public static final int NC65 = 0x7f0601cd;

  public static final int NC65_n = 0x7f0601ce;

  public static final int NC66 = 0x7f0601cf;

  public static final int NC66_n = 0x7f0601d0;

  public static final int NC67 = 0x7f0601d1;

  public static final int NC67_n = 0x7f0601d2;

  public static final int NC68 = 0x7f0601d3;

  public static final int NC68_n = 0x7f0601d4;

  public static final int NC69 = 0x7f0601d5;

  public static final int NC69_n = 0x7f0601d6;

  public static final int NC6_n = 0x7f0601d7;

  /**
   * NC7 is at 0x1d8. NC70 to NC74 with their _n forms fill 0x1d9 to 0x1e2, and NC7_n follows at
   * 0x1e3. NC8 then sits at 0x1e4, after a group of 12.
   */
  public static final int NC7 = 0x7f0601d8;

  public static final int NC70 = 0x7f0601d9;

  public static final int NC70_n = 0x7f0601da;

  public static final int NC71 = 0x7f0601db;

  public static final int NC71_n = 0x7f0601dc;

  public static final int NC72 = 0x7f0601dd;

  public static final int NC72_n = 0x7f0601de;

  public static final int NC73 = 0x7f0601df;

  public static final int NC73_n = 0x7f0601e0;

  public static final int NC74 = 0x7f0601e1;

  public static final int NC74_n = 0x7f0601e2;

  public static final int NC7_n = 0x7f0601e3;

  public static final int NC8 = 0x7f0601e4;

  public static final int NC80 = 0x7f0601e5;

  public static final int NC80_n = 0x7f0601e6;

  public static final int NC81 = 0x7f0601e7;

  public static final int NC81_n = 0x7f0601e8;

  public static final int NC82 = 0x7f0601e9;

  public static final int NC82_n = 0x7f0601ea;

  public static final int NC83 = 0x7f0601eb;

  public static final int NC83_n = 0x7f0601ec;

  public static final int NC84 = 0x7f0601ed;

  public static final int NC84_n = 0x7f0601ee;

  public static final int NC85 = 0x7f0601ef;

  public static final int NC85_n = 0x7f0601f0;

  public static final int NC86 = 0x7f0601f1;

  public static final int NC86_n = 0x7f0601f2;

  public static final int NC87 = 0x7f0601f3;

  public static final int NC87_n = 0x7f0601f4;

  public static final int NC88 = 0x7f0601f5;

  public static final int NC88_n = 0x7f0601f6;

  public static final int NC89 = 0x7f0601f7;

  public static final int NC89_n = 0x7f0601f8;

  public static final int NC8_n = 0x7f0601f9;

  /**
   * NC9 is at 0x1fa = 506. Its group is NC90 to NC95 with _n forms (12 names), NC96 on its own,
   * NC97 to NC99 with _n forms (6 names), and NC9_n. That gives 21 names ending at 0x20e = 526.
   */
  public static final int NC9 = 0x7f0601fa;

  public static final int NC90 = 0x7f0601fb;

  public static final int NC90_n = 0x7f0601fc;

  public static final int NC91 = 0x7f0601fd;

  public static final int NC91_n = 0x7f0601fe;

  public static final int NC92 = 0x7f0601ff;

  public static final int NC92_n = 0x7f060200;

  public static final int NC93 = 0x7f060201;

  public static final int NC93_n = 0x7f060202;

  public static final int NC94 = 0x7f060203;

  public static final int NC94_n = 0x7f060204;

  public static final int NC95 = 0x7f060205;

  public static final int NC95_n = 0x7f060206;

  public static final int NC96 = 0x7f060207;

  public static final int NC97 = 0x7f060208;

  public static final int NC97_n = 0x7f060209;

  public static final int NC98 = 0x7f06020a;

  public static final int NC98_n = 0x7f06020b;

  public static final int NC99 = 0x7f06020c;

  public static final int NC99_n = 0x7f06020d;

  public static final int NC9_n = 0x7f06020e;

  /**
   * a6000000 at 0x20f = 527 is the first name with a lowercase initial. Capitals run from 0x41 to
   * 0x5A and lowercase letters from 0x61 to 0x7A. So all 527 names starting with a capital occupy
   * indices 0 to 526, and every name from here on starts with a lowercase letter.
   */
  public static final int a6000000 = 0x7f06020f;

  /**
   * The abc_ names come after a6000000 because at the second character 'b' (0x62) is above '6'
   * (0x36).
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060210;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060211;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060212;

  public static final int abc_btn_colored_text_material = 0x7f060213;

  public static final int abc_color_highlight_material = 0x7f060214;

  public static final int abc_decor_view_status_guard = 0x7f060215;

  public static final int abc_decor_view_status_guard_light = 0x7f060216;

  public static final int abc_hint_foreground_material_dark = 0x7f060217;

  public static final int abc_hint_foreground_material_light = 0x7f060218;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060219;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06021a;

  public static final int abc_primary_text_material_dark = 0x7f06021b;

  public static final int abc_primary_text_material_light = 0x7f06021c;

  public static final int abc_search_url_text = 0x7f06021d;

  public static final int abc_search_url_text_normal = 0x7f06021e;

  public static final int abc_search_url_text_pressed = 0x7f06021f;

  public static final int abc_search_url_text_selected = 0x7f060220;

  public static final int abc_secondary_text_material_dark = 0x7f060221;

  public static final int abc_secondary_text_material_light = 0x7f060222;

  public static final int abc_tint_btn_checkable = 0x7f060223;

  public static final int abc_tint_default = 0x7f060224;

  public static final int abc_tint_edittext = 0x7f060225;

  public static final int abc_tint_seek_thumb = 0x7f060226;

  public static final int abc_tint_spinner = 0x7f060227;

  public static final int abc_tint_switch_track = 0x7f060228;

  public static final int accent_material_dark = 0x7f060229;

  public static final int accent_material_light = 0x7f06022a;

  public static final int account_background_color = 0x7f06022b;

  public static final int action_bar_edit_txt_color = 0x7f06022c;

  public static final int action_bar_operation_btn_selector = 0x7f06022d;

  public static final int action_bar_operation_btn_selector_n = 0x7f06022e;

  public static final int action_bar_operation_btn_txt_color = 0x7f06022f;

  public static final int action_bar_title_divider_color = 0x7f060230;

  public static final int ad_tip = 0x7f060231;

  public static final int ad_tip_night = 0x7f060232;

  public static final int androidx_core_ripple_material_light = 0x7f060233;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060234;

  public static final int auto_orientation_dialog_btn_bg_pressed_color = 0x7f060235;

  /**
   * backColor at 0x236 = 566 comes before background at 0x237, even though both begin with "back".
   * At the fifth character 'C' (0x43) is below 'g' (0x67), so a capital inside a name moves it
   * earlier.
   */
  public static final int backColor = 0x7f060236;

  public static final int background = 0x7f060237;

  public static final int background_floating_material_dark = 0x7f060238;

  public static final int background_floating_material_light = 0x7f060239;

  public static final int background_material_dark = 0x7f06023a;

  public static final int background_material_light = 0x7f06023b;

  public static final int badge_text_color = 0x7f06023c;

  public static final int bd_place_holder_solid = 0x7f06023d;

  public static final int bd_place_holder_solid_night = 0x7f06023e;

  public static final int bd_place_holder_stroke = 0x7f06023f;

  public static final int bdcomment_tv_commentlistitem_praisenum_text_color = 0x7f060240;

  public static final int bdreader_color_666666 = 0x7f060241;

  public static final int bdreader_interface_pager_title_night = 0x7f060242;

  public static final int bdreader_interface_toolbar_bg = 0x7f060243;

  public static final int bdreader_preference_item_bottom = 0x7f060244;

  /**
   * black is at 0x245 = 581. Resources.getResourceEntryName with one of these IDs returns the
   * entry's name as stored in the table. This is handy when logging a bare number such as
   * 0x7f060245.
   */
  public static final int black = 0x7f060245;

  public static final int blue = 0x7f060246;

  public static final int bomb_comment_text_color = 0x7f060247;

  public static final int book_add = 0x7f060248;

  public static final int book_add_success = 0x7f060249;

  public static final int book_ads_bg = 0x7f06024a;

  public static final int book_author_color = 0x7f06024b;

  public static final int book_authour = 0x7f06024c;

  public static final int book_dialog_btn_submit = 0x7f06024d;

  public static final int book_image_default_color = 0x7f06024e;

  public static final int book_info = 0x7f06024f;

  public static final int book_info_desc_color = 0x7f060250;

  public static final int book_info_state = 0x7f060251;

  public static final int book_info_text_red = 0x7f060252;

  public static final int book_line = 0x7f060253;

  public static final int book_score = 0x7f060254;

  public static final int book_state = 0x7f060255;

  public static final int book_state_color = 0x7f060256;

  public static final int book_state_finish = 0x7f060257;

  public static final int book_tab = 0x7f060258;

  public static final int book_tab_blue = 0x7f060259;

  public static final int book_title_color = 0x7f06025a;

  public static final int book_title_nor = 0x7f06025b;

  public static final int book_title_press = 0x7f06025c;

  public static final int book_type = 0x7f06025d;

  public static final int book_type_bg = 0x7f06025e;

  public static final int box_dialog_message_text_color = 0x7f06025f;

  public static final int bright_foreground_disabled_material_dark = 0x7f060260;

  public static final int bright_foreground_disabled_material_light = 0x7f060261;

  public static final int bright_foreground_inverse_material_dark = 0x7f060262;

  public static final int bright_foreground_inverse_material_light = 0x7f060263;

  public static final int bright_foreground_material_dark = 0x7f060264;

  public static final int bright_foreground_material_light = 0x7f060265;

  public static final int bubble_bg_color = 0x7f060266;

  public static final int bubble_link_text_color = 0x7f060267;

  public static final int bubble_text_color = 0x7f060268;

  public static final int button_material_dark = 0x7f060269;

  public static final int button_material_light = 0x7f06026a;

  /**
   * c0000000 at 0x26b precedes c_59000000 at 0x26c because '0' (0x30) is below '_' (0x5F).
   * c_59000000 in turn precedes card_settings_text_color because '_' is below 'a' (0x61).
   */
  public static final int c0000000 = 0x7f06026b;

  public static final int c_59000000 = 0x7f06026c;

  public static final int card_settings_text_color = 0x7f06026d;

  public static final int cardview_dark_background = 0x7f06026e;

  public static final int cardview_light_background = 0x7f06026f;

  public static final int cardview_shadow_end_color = 0x7f060270;

  public static final int cardview_shadow_start_color = 0x7f060271;

  public static final int checkbox_themeable_attribute_color = 0x7f060272;

  /**
   * colorAccent through colorWhite sit together from 0x273 to 0x27a. All of them come before
   * color_2c2c2c at 0x27b, because each capital after "color" (up to 'W', 0x57) is below the
   * underscore.
   */
  public static final int colorAccent = 0x7f060273;

  public static final int colorBlack = 0x7f060274;

  public static final int colorBlue = 0x7f060275;

  public static final int colorGray = 0x7f060276;

  public static final int colorOrange = 0x7f060277;

  public static final int colorPrimary = 0x7f060278;

  public static final int colorPrimaryDark = 0x7f060279;

  public static final int colorWhite = 0x7f06027a;

  public static final int color_2c2c2c = 0x7f06027b;

  public static final int color_51000000 = 0x7f06027c;

  public static final int color_58000000 = 0x7f06027d;

  public static final int color_88eeeeee = 0x7f06027e;

  public static final int color_88ffffff = 0x7f06027f;

  public static final int color_979797 = 0x7f060280;

  /**
   * Among the color_ names, suffixes starting with a capital (color_EBF7FF, color_F2F2F2,
   * color_F9F9FB) come before color_b3f and the other lowercase ones.
   */
  public static final int color_EBF7FF = 0x7f060281;

  public static final int color_F2F2F2 = 0x7f060282;

  public static final int color_F9F9FB = 0x7f060283;

  public static final int color_b3f = 0x7f060284;

  /**
   * color_back_arrow follows color_b3f because at the eighth character '3' is below 'a'.
   */
  public static final int color_back_arrow = 0x7f060285;

  public static final int color_base_ui_divider = 0x7f060286;

  public static final int color_bbbbc3 = 0x7f060287;

  public static final int color_cate_menu = 0x7f060288;

  public static final int color_chl_category = 0x7f060289;

  public static final int color_e5e5e5 = 0x7f06028a;

  public static final int color_e6e6e6 = 0x7f06028b;

  public static final int color_e7edf2 = 0x7f06028c;

  public static final int color_ebf5f6 = 0x7f06028d;

  public static final int color_f0f0f0 = 0x7f06028e;

  public static final int color_f1f1f1 = 0x7f06028f;

  public static final int color_f1f1f6 = 0x7f060290;

  public static final int color_f1f6ff = 0x7f060291;

  public static final int color_fafafb = 0x7f060292;

  public static final int color_fe4137 = 0x7f060293;

  public static final int color_fe594d = 0x7f060294;

  public static final int color_main_tab = 0x7f060295;

  public static final int color_pure_white = 0x7f060296;

  public static final int color_shape_content = 0x7f060297;

  public static final int color_share_text_color = 0x7f060298;

  public static final int color_splash_background = 0x7f060299;

  public static final int comment_detail_content_like_num = 0x7f06029a;

  public static final int comment_detail_content_unlike_num = 0x7f06029b;

  public static final int comment_popup_item_press_bg = 0x7f06029c;

  public static final int common_menu_cancel_text_color_bg = 0x7f06029d;

  public static final int common_menu_cancel_text_color_day = 0x7f06029e;

  public static final int common_menu_cancel_text_color_night = 0x7f06029f;

  public static final int common_menu_content_bg = 0x7f0602a0;

  public static final int common_menu_content_bg_photos = 0x7f0602a1;

  public static final int common_menu_item_text = 0x7f0602a2;

  public static final int common_menu_item_text_photos = 0x7f0602a3;

  public static final int common_menu_item_tip_text = 0x7f0602a4;

  public static final int common_menu_mask = 0x7f0602a5;

  public static final int common_menu_multi_incognito_text_color = 0x7f0602a6;

  public static final int common_menu_share_split_line_day = 0x7f0602a7;

  public static final int common_menu_split_line_day = 0x7f0602a8;

  public static final int common_menu_split_line_night_dark = 0x7f0602a9;

  public static final int common_menu_text_cancel_bg_dark = 0x7f0602aa;

  public static final int common_menu_text_cancel_color_day = 0x7f0602ab;

  public static final int common_menu_text_cancel_color_day_pressed = 0x7f0602ac;

  public static final int common_menu_text_cancel_color_night = 0x7f0602ad;

  public static final int common_menu_text_cancel_color_night_pressed = 0x7f0602ae;

  public static final int common_title = 0x7f0602af;

  public static final int common_tool_bar_comment_input_text_color = 0x7f0602b0;

  public static final int common_tool_bar_comment_input_text_color_close_comment_minvideo = 0x7f0602b1;

  public static final int common_tool_bar_comment_input_text_color_close_comment_photos = 0x7f0602b2;

  public static final int common_tool_bar_comment_input_text_color_mini_video = 0x7f0602b3;

  public static final int common_tool_bar_comment_input_text_color_photo = 0x7f0602b4;

  public static final int common_tool_tips_b = 0x7f0602b5;

  public static final int common_wenda_tool_bar_divid_color = 0x7f0602b6;

  public static final int context_menu_bg = 0x7f0602b7;

  public static final int context_menu_divider_color = 0x7f0602b8;

  public static final int context_menu_item_pressed_color = 0x7f0602b9;

  public static final int context_menu_item_title_color = 0x7f0602ba;

  public static final int core_permission_dialog_info_color = 0x7f0602bb;

  public static final int core_permission_go_setting_text_color = 0x7f0602bc;

  public static final int core_permission_guide_icon_text_color = 0x7f0602bd;

  public static final int core_permission_next_step_text_color = 0x7f0602be;

  public static final int core_permission_next_step_top_divider_color = 0x7f0602bf;

  public static final int custom_blue_btn_bg_color = 0x7f0602c0;

  public static final int custom_blue_btn_bg_color_pressed = 0x7f0602c1;

  public static final int custom_blue_btn_text_color = 0x7f0602c2;

  public static final int custom_blue_btn_text_color_pressed = 0x7f0602c3;

  public static final int custom_blue_btn_text_color_selector = 0x7f0602c4;

  public static final int custom_dialog_btn_bg_pressed_color = 0x7f0602c5;

  public static final int custom_dialog_btn_bg_selector = 0x7f0602c6;

  /**
   * da000000 is at 0x2c7 = 711. The only number the code ties to this name is that ID; the
   * characters of the name play no part in any lookup.
   */
  public static final int da000000 = 0x7f0602c7;

  public static final int dasou_toast_bg_color = 0x7f0602c8;

  public static final int deepcolor = 0x7f0602c9;

  public static final int defaultTextColor = 0x7f0602ca;

  public static final int design_bottom_navigation_shadow_color = 0x7f0602cb;

  public static final int design_box_stroke_color = 0x7f0602cc;

  public static final int design_dark_default_color_background = 0x7f0602cd;

  public static final int design_dark_default_color_error = 0x7f0602ce;

  public static final int design_dark_default_color_on_background = 0x7f0602cf;

  public static final int design_dark_default_color_on_error = 0x7f0602d0;

  public static final int design_dark_default_color_on_primary = 0x7f0602d1;

  public static final int design_dark_default_color_on_secondary = 0x7f0602d2;

  public static final int design_dark_default_color_on_surface = 0x7f0602d3;

  public static final int design_dark_default_color_primary = 0x7f0602d4;

  public static final int design_dark_default_color_primary_dark = 0x7f0602d5;

  public static final int design_dark_default_color_primary_variant = 0x7f0602d6;

  public static final int design_dark_default_color_secondary = 0x7f0602d7;

  public static final int design_dark_default_color_secondary_variant = 0x7f0602d8;

  public static final int design_dark_default_color_surface = 0x7f0602d9;

  public static final int design_default_color_background = 0x7f0602da;

  public static final int design_default_color_error = 0x7f0602db;

  public static final int design_default_color_on_background = 0x7f0602dc;

  public static final int design_default_color_on_error = 0x7f0602dd;

  public static final int design_default_color_on_primary = 0x7f0602de;

  public static final int design_default_color_on_secondary = 0x7f0602df;

  public static final int design_default_color_on_surface = 0x7f0602e0;

  public static final int design_default_color_primary = 0x7f0602e1;

  public static final int design_default_color_primary_dark = 0x7f0602e2;

  public static final int design_default_color_primary_variant = 0x7f0602e3;

  public static final int design_default_color_secondary = 0x7f0602e4;

  public static final int design_default_color_secondary_variant = 0x7f0602e5;

  public static final int design_default_color_surface = 0x7f0602e6;

  public static final int design_error = 0x7f0602e7;

  public static final int design_fab_shadow_end_color = 0x7f0602e8;

  public static final int design_fab_shadow_mid_color = 0x7f0602e9;

  public static final int design_fab_shadow_start_color = 0x7f0602ea;

  public static final int design_fab_stroke_end_inner_color = 0x7f0602eb;

  public static final int design_fab_stroke_end_outer_color = 0x7f0602ec;

  public static final int design_fab_stroke_top_inner_color = 0x7f0602ed;

  public static final int design_fab_stroke_top_outer_color = 0x7f0602ee;

  public static final int design_icon_tint = 0x7f0602ef;

  public static final int design_snackbar_background_color = 0x7f0602f0;

  public static final int detail_bgColor = 0x7f0602f1;

  public static final int devide_line = 0x7f0602f2;

  public static final int dialog_btn_text_color = 0x7f0602f3;

  public static final int dialog_immersion_status_bar_color = 0x7f0602f4;

  public static final int dialog_title_text_color = 0x7f0602f5;

  public static final int dim_foreground_disabled_material_dark = 0x7f0602f6;

  public static final int dim_foreground_disabled_material_light = 0x7f0602f7;

  public static final int dim_foreground_material_dark = 0x7f0602f8;

  public static final int dim_foreground_material_light = 0x7f0602f9;

  public static final int disable = 0x7f0602fa;

  public static final int discovery_home_menu_item_press_color = 0x7f0602fb;

  public static final int discovery_home_menu_text_color = 0x7f0602fc;

  public static final int download_item_delete_pressed_color = 0x7f0602fd;

  public static final int download_item_delete_pressed_color_n = 0x7f0602fe;

  public static final int download_item_title_color = 0x7f0602ff;

  public static final int download_title_color = 0x7f060300;

  public static final int downloading_progress_bg = 0x7f060301;

  public static final int downloading_run_progress_run = 0x7f060302;

  /**
   * e5101010, e526252b and e6e6e6 come before edittext_wrapper_hint_text because digits sort below
   * letters. e5101010 precedes e526252b because at the third character '1' is below '2'.
   */
  public static final int e5101010 = 0x7f060303;

  public static final int e526252b = 0x7f060304;

  public static final int e6e6e6 = 0x7f060305;

  public static final int edittext_wrapper_hint_text = 0x7f060306;

  public static final int edittext_wrapper_text = 0x7f060307;

  public static final int ee6420 = 0x7f060308;

  public static final int eeeeee = 0x7f060309;

  public static final int empty_btn_solid_pressed = 0x7f06030a;

  public static final int empty_btn_stroke_pressed = 0x7f06030b;

  public static final int empty_layout_backgroud = 0x7f06030c;

  public static final int empty_view_btn_text_pressed = 0x7f06030d;

  public static final int emptyview_btn_text_color = 0x7f06030e;

  public static final int emptyview_btn_text_color_night = 0x7f06030f;

  public static final int emptyview_subtitle_text_color = 0x7f060310;

  public static final int emptyview_subtitle_text_color_night = 0x7f060311;

  public static final int emptyview_title_text_color = 0x7f060312;

  public static final int emptyview_title_text_color_night = 0x7f060313;

  public static final int err_desc_txt_color = 0x7f060314;

  public static final int error_color_material_dark = 0x7f060315;

  public static final int error_color_material_light = 0x7f060316;

  public static final int ex_tip3 = 0x7f060317;

  public static final int f7534f = 0x7f060318;

  public static final int f7f7f7 = 0x7f060319;

  public static final int feed_header_refresh_result_bg_color = 0x7f06031a;

  public static final int feed_header_refresh_result_text_color = 0x7f06031b;

  public static final int feed_share_bubble_fill_color = 0x7f06031c;

  public static final int feed_share_bubble_stroke_color = 0x7f06031d;

  /**
   * ff000000 is at 0x31e. ff17bbf falls at 0x321, between ff171716 and ff191919. It sorts after
   * ff171716 because at the fifth character 'b' is above '1'. It sorts before ff191919 because at
   * the fourth character '7' is below '9'.
   */
  public static final int ff000000 = 0x7f06031e;

  public static final int ff050505 = 0x7f06031f;

  public static final int ff171716 = 0x7f060320;

  public static final int ff17bbf = 0x7f060321;

  public static final int ff191919 = 0x7f060322;

  public static final int ff224554 = 0x7f060323;

  public static final int ff272727 = 0x7f060324;

  public static final int ff303030 = 0x7f060325;

  public static final int ff333333 = 0x7f060326;

  public static final int ff403730 = 0x7f060327;

  public static final int ff4c6048 = 0x7f060328;

  public static final int ff505050 = 0x7f060329;

  public static final int ff555555 = 0x7f06032a;

  public static final int ff666666 = 0x7f06032b;

  public static final int ff6a602f = 0x7f06032c;

  public static final int ff76310f = 0x7f06032d;

  public static final int ff79251f = 0x7f06032e;

  public static final int ff999999 = 0x7f06032f;

  public static final int ffa03b5d = 0x7f060330;

  public static final int ffc7d4c6 = 0x7f060331;

  public static final int ffe4ddc0 = 0x7f060332;

  public static final int ffeed0da = 0x7f060333;

  /**
   * ffffff at 0x334 = 820 follows ffeed0da because at the fourth character 'f' is above 'e'.
   */
  public static final int ffffff = 0x7f060334;

  public static final int foreground_material_dark = 0x7f060335;

  public static final int foreground_material_light = 0x7f060336;

  public static final int fragment_book_card_color = 0x7f060337;

  public static final int fragment_book_content_color = 0x7f060338;

  public static final int fragment_book_title_color = 0x7f060339;

  public static final int gold = 0x7f06033a;

  public static final int gray = 0x7f06033b;

  public static final int gray_333333 = 0x7f06033c;

  public static final int gray_font = 0x7f06033d;

  public static final int gray_stroke = 0x7f06033e;

  public static final int grays = 0x7f06033f;

  public static final int highlighted_text_material_dark = 0x7f060340;

  public static final int highlighted_text_material_light = 0x7f060341;

  public static final int home_menu_separator_color = 0x7f060342;

  public static final int home_skin_menu_item_divider_color = 0x7f060343;

  public static final int home_skin_menu_item_pressed_color = 0x7f060344;

  public static final int home_skin_menu_text_color = 0x7f060345;

  public static final int home_skin_menu_text_disable_color = 0x7f060346;

  public static final int home_tab_bubble_tips_text_color = 0x7f060347;

  public static final int hot_search_color = 0x7f060348;

  public static final int hot_search_first_colir = 0x7f060349;

  public static final int hot_search_second_color = 0x7f06034a;

  public static final int hot_search_third_color = 0x7f06034b;

  public static final int ic_title_close_color_selector = 0x7f06034c;

  public static final int ic_title_return_color_selector = 0x7f06034d;

  public static final int ic_title_share_color_selector = 0x7f06034e;

  public static final int invite_bg = 0x7f06034f;

  public static final int invite_btn = 0x7f060350;

  public static final int invite_edit_font = 0x7f060351;

  public static final int invite_layout_font = 0x7f060352;

  public static final int invite_tip_black = 0x7f060353;

  public static final int invite_tip_font = 0x7f060354;

  public static final int invite_validity_color = 0x7f060355;

  public static final int isb_selector_tick_marks_color = 0x7f060356;

  public static final int isb_selector_tick_texts_color = 0x7f060357;

  /**
   * The klevin_apkdownloader_ names occupy 0x358 to 0x366, fifteen in all. They come ahead of the
   * fifteen klevin_ names from 0x367 to 0x375 because 'a' sorts below 'n' and 's' after the
   * underscore.
   */
  public static final int klevin_apkdownloader_native_detail_content_color = 0x7f060358;

  public static final int klevin_apkdownloader_native_detail_divider_color = 0x7f060359;

  public static final int klevin_apkdownloader_native_detail_link_color = 0x7f06035a;

  public static final int klevin_apkdownloader_native_detail_title_color = 0x7f06035b;

  public static final int klevin_apkdownloader_native_video_progress_background_color = 0x7f06035c;

  public static final int klevin_apkdownloader_native_video_progress_foreground_color = 0x7f06035d;

  public static final int klevin_apkdownloader_notification_download_progress_background_color = 0x7f06035e;

  public static final int klevin_apkdownloader_notification_download_progress_color = 0x7f06035f;

  public static final int klevin_apkdownloader_reward_downloading_progressbar_content_color = 0x7f060360;

  public static final int klevin_apkdownloader_reward_downloading_progressbar_default_content_color = 0x7f060361;

  public static final int klevin_apkdownloader_reward_install_progressbar_content_color = 0x7f060362;

  public static final int klevin_apkdownloader_second_confirm_content_explain_color = 0x7f060363;

  public static final int klevin_apkdownloader_second_confirm_content_key_color = 0x7f060364;

  public static final int klevin_apkdownloader_second_confirm_content_line_color = 0x7f060365;

  public static final int klevin_apkdownloader_second_confirm_content_value_color = 0x7f060366;

  public static final int klevin_native_detail_content_color = 0x7f060367;

  public static final int klevin_native_detail_divider_color = 0x7f060368;

  public static final int klevin_native_detail_link_color = 0x7f060369;

  public static final int klevin_native_detail_title_color = 0x7f06036a;

  public static final int klevin_native_video_progress_background_color = 0x7f06036b;

  public static final int klevin_native_video_progress_foreground_color = 0x7f06036c;

  public static final int klevin_notification_download_progress_background_color = 0x7f06036d;

  public static final int klevin_notification_download_progress_color = 0x7f06036e;

  public static final int klevin_reward_downloading_progressbar_content_color = 0x7f06036f;

  public static final int klevin_reward_downloading_progressbar_default_content_color = 0x7f060370;

  public static final int klevin_reward_install_progressbar_content_color = 0x7f060371;

  public static final int klevin_second_confirm_content_explain_color = 0x7f060372;

  public static final int klevin_second_confirm_content_key_color = 0x7f060373;

  public static final int klevin_second_confirm_content_line_color = 0x7f060374;

  public static final int klevin_second_confirm_content_value_color = 0x7f060375;

  /**
   * ksad_88_white at 0x376 and the ksad_99_ names come before ksad_black_6c because a digit after
   * the underscore sorts below any letter.
   */
  public static final int ksad_88_white = 0x7f060376;

  public static final int ksad_99_black = 0x7f060377;

  public static final int ksad_99_white = 0x7f060378;

  public static final int ksad_black_6c = 0x7f060379;

  public static final int ksad_black_alpha100 = 0x7f06037a;

  public static final int ksad_black_alpha20 = 0x7f06037b;

  public static final int ksad_black_alpha50 = 0x7f06037c;

  public static final int ksad_default_dialog_bg_color = 0x7f06037d;

  public static final int ksad_default_privacy_link_color = 0x7f06037e;

  public static final int ksad_default_shake_btn_bg_color = 0x7f06037f;

  public static final int ksad_gray_9c = 0x7f060380;

  public static final int ksad_jinniu_end_origin_color = 0x7f060381;

  public static final int ksad_no_title_common_dialog_negativebtn_color = 0x7f060382;

  public static final int ksad_no_title_common_dialog_positivebtn_color = 0x7f060383;

  public static final int ksad_play_again_desc_text_color = 0x7f060384;

  public static final int ksad_play_again_desc_text_color_horizontal = 0x7f060385;

  public static final int ksad_play_again_horizontal_bg = 0x7f060386;

  public static final int ksad_play_again_horizontal_bg_light = 0x7f060387;

  public static final int ksad_play_again_title_text_color = 0x7f060388;

  public static final int ksad_play_again_title_text_color_horizontal = 0x7f060389;

  public static final int ksad_playable_pre_tips_icon_bg = 0x7f06038a;

  public static final int ksad_reward_main_color = 0x7f06038b;

  public static final int ksad_reward_original_price = 0x7f06038c;

  public static final int ksad_reward_undone_color = 0x7f06038d;

  public static final int ksad_secondary_btn_color = 0x7f06038e;

  public static final int ksad_shake_icon_bg_start_color = 0x7f06038f;

  public static final int ksad_splash_endcard_appdesc_color = 0x7f060390;

  public static final int ksad_splash_endcard_appversion_color = 0x7f060391;

  public static final int ksad_splash_endcard_bg_color = 0x7f060392;

  public static final int ksad_splash_endcard_developer_color = 0x7f060393;

  public static final int ksad_splash_endcard_name_color = 0x7f060394;

  public static final int ksad_splash_endcard_ompliance_color = 0x7f060395;

  public static final int ksad_splash_endcard_title_color = 0x7f060396;

  public static final int ksad_text_black_222 = 0x7f060397;

  public static final int ksad_translucent = 0x7f060398;

  public static final int ksad_white = 0x7f060399;

  public static final int ksad_white_alpha_20 = 0x7f06039a;

  public static final int light_blue = 0x7f06039b;

  public static final int light_coffee = 0x7f06039c;

  public static final int light_pink = 0x7f06039d;

  public static final int light_red = 0x7f06039e;

  public static final int light_translucent = 0x7f06039f;

  public static final int light_white = 0x7f0603a0;

  public static final int link_text_bg_selector = 0x7f0603a1;

  public static final int link_text_bg_selector_n = 0x7f0603a2;

  public static final int loading_text_color = 0x7f0603a3;

  public static final int main_background = 0x7f0603a4;

  public static final int main_tab_select_text_color = 0x7f0603a5;

  public static final int main_tab_unselect_text_color = 0x7f0603a6;

  public static final int material_blue_grey_800 = 0x7f0603a7;

  public static final int material_blue_grey_900 = 0x7f0603a8;

  public static final int material_blue_grey_950 = 0x7f0603a9;

  public static final int material_cursor_color = 0x7f0603aa;

  public static final int material_deep_teal_200 = 0x7f0603ab;

  public static final int material_deep_teal_500 = 0x7f0603ac;

  public static final int material_grey_100 = 0x7f0603ad;

  public static final int material_grey_300 = 0x7f0603ae;

  /**
   * material_grey_50 at 0x3af follows material_grey_300 at 0x3ae because the names compare as
   * text: '5' is above '3' at the first differing character. For the same reason material_grey_600
   * comes next.
   */
  public static final int material_grey_50 = 0x7f0603af;

  public static final int material_grey_600 = 0x7f0603b0;

  public static final int material_grey_800 = 0x7f0603b1;

  public static final int material_grey_850 = 0x7f0603b2;

  public static final int material_grey_900 = 0x7f0603b3;

  public static final int material_on_background_disabled = 0x7f0603b4;

  public static final int material_on_background_emphasis_high_type = 0x7f0603b5;

  public static final int material_on_background_emphasis_medium = 0x7f0603b6;

  public static final int material_on_primary_disabled = 0x7f0603b7;

  public static final int material_on_primary_emphasis_high_type = 0x7f0603b8;

  public static final int material_on_primary_emphasis_medium = 0x7f0603b9;

  public static final int material_on_surface_disabled = 0x7f0603ba;

  public static final int material_on_surface_emphasis_high_type = 0x7f0603bb;

  public static final int material_on_surface_emphasis_medium = 0x7f0603bc;

  public static final int material_on_surface_stroke = 0x7f0603bd;

  public static final int material_slider_active_tick_marks_color = 0x7f0603be;

  public static final int material_slider_active_track_color = 0x7f0603bf;

  public static final int material_slider_halo_color = 0x7f0603c0;

  public static final int material_slider_inactive_tick_marks_color = 0x7f0603c1;

  public static final int material_slider_inactive_track_color = 0x7f0603c2;

  public static final int material_slider_thumb_color = 0x7f0603c3;

  public static final int material_timepicker_button_background = 0x7f0603c4;

  public static final int material_timepicker_button_stroke = 0x7f0603c5;

  public static final int material_timepicker_clock_text_color = 0x7f0603c6;

  public static final int material_timepicker_clockface = 0x7f0603c7;

  public static final int material_timepicker_modebutton_tint = 0x7f0603c8;

  public static final int mtrl_btn_bg_color_selector = 0x7f0603c9;

  public static final int mtrl_btn_ripple_color = 0x7f0603ca;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0603cb;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0603cc;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0603cd;

  public static final int mtrl_btn_text_color_disabled = 0x7f0603ce;

  public static final int mtrl_btn_text_color_selector = 0x7f0603cf;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0603d0;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0603d1;

  public static final int mtrl_calendar_selected_range = 0x7f0603d2;

  public static final int mtrl_card_view_foreground = 0x7f0603d3;

  public static final int mtrl_card_view_ripple = 0x7f0603d4;

  public static final int mtrl_chip_background_color = 0x7f0603d5;

  public static final int mtrl_chip_close_icon_tint = 0x7f0603d6;

  public static final int mtrl_chip_surface_color = 0x7f0603d7;

  public static final int mtrl_chip_text_color = 0x7f0603d8;

  public static final int mtrl_choice_chip_background_color = 0x7f0603d9;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0603da;

  public static final int mtrl_choice_chip_text_color = 0x7f0603db;

  public static final int mtrl_error = 0x7f0603dc;

  public static final int mtrl_fab_bg_color_selector = 0x7f0603dd;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0603de;

  public static final int mtrl_fab_ripple_color = 0x7f0603df;

  public static final int mtrl_filled_background_color = 0x7f0603e0;

  public static final int mtrl_filled_icon_tint = 0x7f0603e1;

  public static final int mtrl_filled_stroke_color = 0x7f0603e2;

  public static final int mtrl_indicator_text_color = 0x7f0603e3;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0603e4;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0603e5;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0603e6;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0603e7;

  public static final int mtrl_navigation_item_background_color = 0x7f0603e8;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0603e9;

  public static final int mtrl_navigation_item_text_color = 0x7f0603ea;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0603eb;

  public static final int mtrl_on_surface_ripple_color = 0x7f0603ec;

  public static final int mtrl_outlined_icon_tint = 0x7f0603ed;

  public static final int mtrl_outlined_stroke_color = 0x7f0603ee;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0603ef;

  public static final int mtrl_scrim_color = 0x7f0603f0;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0603f1;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0603f2;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0603f3;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0603f4;

  public static final int mtrl_tabs_ripple_color = 0x7f0603f5;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0603f6;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603f7;

  public static final int mtrl_textinput_disabled_color = 0x7f0603f8;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603f9;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603fa;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603fb;

  public static final int naming = 0x7f0603fc;

  public static final int navigator_category_dash_line = 0x7f0603fd;

  public static final int nb_divider_common = 0x7f0603fe;

  public static final int nb_divider_dash = 0x7f0603ff;

  public static final int nb_read_bar_translucent = 0x7f060400;

  /**
   * nb_read_bg_1 to nb_read_bg_3 precede nb_read_bg_night because the digits 1 to 3 sort below
   * 'n'. The same pattern holds for the nb_read_font_ and nb_read_second_ names.
   */
  public static final int nb_read_bg_1 = 0x7f060401;

  public static final int nb_read_bg_2 = 0x7f060402;

  public static final int nb_read_bg_3 = 0x7f060403;

  public static final int nb_read_bg_night = 0x7f060404;

  public static final int nb_read_font_1 = 0x7f060405;

  public static final int nb_read_font_2 = 0x7f060406;

  public static final int nb_read_font_3 = 0x7f060407;

  public static final int nb_read_font_night = 0x7f060408;

  public static final int nb_read_menu_bg = 0x7f060409;

  public static final int nb_read_menu_border = 0x7f06040a;

  public static final int nb_read_menu_night_bg = 0x7f06040b;

  public static final int nb_read_menu_night_border = 0x7f06040c;

  public static final int nb_read_menu_text = 0x7f06040d;

  public static final int nb_read_second_1 = 0x7f06040e;

  public static final int nb_read_second_2 = 0x7f06040f;

  public static final int nb_read_second_3 = 0x7f060410;

  public static final int nb_read_second_night = 0x7f060411;

  public static final int nb_read_tips_font_1 = 0x7f060412;

  public static final int nb_read_tips_font_night = 0x7f060413;

  public static final int nb_scroll_refresh_tip = 0x7f060414;

  public static final int nb_text_category_content = 0x7f060415;

  public static final int nb_text_common_h2 = 0x7f060416;

  public static final int nb_text_default = 0x7f060417;

  public static final int nb_theme_background = 0x7f060418;

  public static final int nb_widget_button_normal = 0x7f060419;

  public static final int nb_widget_button_selected = 0x7f06041a;

  public static final int network_failed = 0x7f06041b;

  /**
   * An ID's index depends on where its name falls in the sorted list of all names. A set of names
   * that differs in even one place gives different numbers to every name after that point. So
   * these values are only meaningful together with the table they were issued against, and a
   * number stored outside the app may not match.
   */
  public static final int night_bg = 0x7f06041c;

  public static final int notification_action_color_filter = 0x7f06041d;

  public static final int notification_icon_bg_color = 0x7f06041e;

  public static final int notification_material_background_media_default_color = 0x7f06041f;

  public static final int novel_ad_info_color = 0x7f060420;

  public static final int novel_ad_info_color_n = 0x7f060421;

  public static final int novel_ad_info_night_color = 0x7f060422;

  public static final int novel_ad_info_night_color_n = 0x7f060423;

  public static final int novel_ad_video_detail_description = 0x7f060424;

  /**
   * novel_black is at 0x425 = 1061. The novel_ names run from here to novel_white_n at 0x501 =
   * 1281, which is 0x501 − 0x425 + 1 = 221 names.
   */
  public static final int novel_black = 0x7f060425;

  public static final int novel_bonus_desc_color = 0x7f060426;

  public static final int novel_bonus_desc_color_n = 0x7f060427;

  public static final int novel_bonus_title_color = 0x7f060428;

  public static final int novel_bonus_title_color_n = 0x7f060429;

  public static final int novel_cash_back_bg = 0x7f06042a;

  public static final int novel_cash_back_divider = 0x7f06042b;

  public static final int novel_cash_back_divider_night = 0x7f06042c;

  public static final int novel_color_000000 = 0x7f06042d;

  public static final int novel_color_000000_bookname = 0x7f06042e;

  public static final int novel_color_000000_bookname_n = 0x7f06042f;

  public static final int novel_color_000000_day = 0x7f060430;

  public static final int novel_color_000000_n = 0x7f060431;

  public static final int novel_color_00191919 = 0x7f060432;

  public static final int novel_color_00ffffff = 0x7f060433;

  public static final int novel_color_06000000 = 0x7f060434;

  public static final int novel_color_150900 = 0x7f060435;

  public static final int novel_color_180d02 = 0x7f060436;

  public static final int novel_color_191919 = 0x7f060437;

  public static final int novel_color_191919_n = 0x7f060438;

  public static final int novel_color_19ffffff = 0x7f060439;

  public static final int novel_color_1a000000 = 0x7f06043a;

  public static final int novel_color_1b1b1b = 0x7f06043b;

  public static final int novel_color_1f1f1f = 0x7f06043c;

  public static final int novel_color_261508 = 0x7f06043d;

  public static final int novel_color_27000000 = 0x7f06043e;

  public static final int novel_color_2c1b11 = 0x7f06043f;

  public static final int novel_color_303030 = 0x7f060440;

  public static final int novel_color_303030_n = 0x7f060441;

  public static final int novel_color_333333 = 0x7f060442;

  public static final int novel_color_333333_n = 0x7f060443;

  public static final int novel_color_333333_title = 0x7f060444;

  public static final int novel_color_333333_title_n = 0x7f060445;

  /**
   * novel_color_3C76FF follows novel_color_333333_title_n because at the second character of the
   * suffix 'C' (0x43) is above '3' (0x33).
   */
  public static final int novel_color_3C76FF = 0x7f060446;

  public static final int novel_color_3C76FF_n = 0x7f060447;

  public static final int novel_color_405b95 = 0x7f060448;

  public static final int novel_color_405b95_n = 0x7f060449;

  public static final int novel_color_422100 = 0x7f06044a;

  public static final int novel_color_472811 = 0x7f06044b;

  public static final int novel_color_492c15 = 0x7f06044c;

  public static final int novel_color_4cffffff = 0x7f06044d;

  public static final int novel_color_4d000000 = 0x7f06044e;

  public static final int novel_color_4d2c12 = 0x7f06044f;

  public static final int novel_color_4d4d4d = 0x7f060450;

  public static final int novel_color_4deac692 = 0x7f060451;

  public static final int novel_color_50000000 = 0x7f060452;

  public static final int novel_color_522810 = 0x7f060453;

  public static final int novel_color_555555 = 0x7f060454;

  public static final int novel_color_66000000 = 0x7f060455;

  public static final int novel_color_666666 = 0x7f060456;

  public static final int novel_color_666666_line = 0x7f060457;

  public static final int novel_color_666666_line_n = 0x7f060458;

  public static final int novel_color_666666_n = 0x7f060459;

  public static final int novel_color_6b3700 = 0x7f06045a;

  public static final int novel_color_735a31 = 0x7f06045b;

  public static final int novel_color_76b316 = 0x7f06045c;

  public static final int novel_color_76b316_n = 0x7f06045d;

  public static final int novel_color_773210 = 0x7f06045e;

  public static final int novel_color_773214 = 0x7f06045f;

  public static final int novel_color_7b7368 = 0x7f060460;

  public static final int novel_color_7e4f1e = 0x7f060461;

  public static final int novel_color_7f000000 = 0x7f060462;

  public static final int novel_color_80773214 = 0x7f060463;

  public static final int novel_color_80ff5519 = 0x7f060464;

  public static final int novel_color_833e1b = 0x7f060465;

  public static final int novel_color_858585 = 0x7f060466;

  public static final int novel_color_8f5223 = 0x7f060467;

  public static final int novel_color_917b5f = 0x7f060468;

  public static final int novel_color_917b5f_n = 0x7f060469;

  public static final int novel_color_969696 = 0x7f06046a;

  public static final int novel_color_969696_n = 0x7f06046b;

  public static final int novel_color_99000000 = 0x7f06046c;

  public static final int novel_color_999999 = 0x7f06046d;

  public static final int novel_color_999999_n = 0x7f06046e;

  public static final int novel_color_999999_nobook_icontv = 0x7f06046f;

  public static final int novel_color_999999_nobook_icontv_n = 0x7f060470;

  public static final int novel_color_999999_shelf = 0x7f060471;

  public static final int novel_color_999999_shelf_n = 0x7f060472;

  public static final int novel_color_999999_text3 = 0x7f060473;

  public static final int novel_color_999999_text3_n = 0x7f060474;

  public static final int novel_color_99ffffff = 0x7f060475;

  public static final int novel_color_9B9B9B = 0x7f060476;

  public static final int novel_color_9B9B9B_n = 0x7f060477;

  /**
   * novel_color_A74616_download_text at 0x478 begins the suffixes that start with a capital. They
   * run through novel_color_FFFFFF_progress_n at 0x488, all ahead of novel_color_a5000000 at
   * 0x489.
   */
  public static final int novel_color_A74616_download_text = 0x7f060478;

  public static final int novel_color_CCFFFFF = 0x7f060479;

  public static final int novel_color_CCFFFFF_n = 0x7f06047a;

  public static final int novel_color_DDDDDD_divider = 0x7f06047b;

  public static final int novel_color_DDDDDD_divider_n = 0x7f06047c;

  public static final int novel_color_E6FFFFFF = 0x7f06047d;

  public static final int novel_color_E6FFFFFF_n = 0x7f06047e;

  /**
   * novel_color_EE6420_SOLID precedes novel_color_EE6420_download because 'S' (0x53) is below 'd'
   * (0x64). Case matters even after an identical prefix.
   */
  public static final int novel_color_EE6420_SOLID = 0x7f06047f;

  public static final int novel_color_EE6420_SOLID_n = 0x7f060480;

  public static final int novel_color_EE6420_download = 0x7f060481;

  public static final int novel_color_EE6420_download_n = 0x7f060482;

  public static final int novel_color_F7B290 = 0x7f060483;

  public static final int novel_color_F7B290_n = 0x7f060484;

  public static final int novel_color_FF6600 = 0x7f060485;

  public static final int novel_color_FF824A_progress = 0x7f060486;

  public static final int novel_color_FFFFFF_progress = 0x7f060487;

  public static final int novel_color_FFFFFF_progress_n = 0x7f060488;

  public static final int novel_color_a5000000 = 0x7f060489;

  public static final int novel_color_a6ffffff = 0x7f06048a;

  public static final int novel_color_ad5023 = 0x7f06048b;

  public static final int novel_color_b1b1b1 = 0x7f06048c;

  public static final int novel_color_b1b1b1_n = 0x7f06048d;

  public static final int novel_color_b3000000 = 0x7f06048e;

  public static final int novel_color_b6000000 = 0x7f06048f;

  public static final int novel_color_b8b8b8 = 0x7f060490;

  public static final int novel_color_bbbbbb = 0x7f060491;

  public static final int novel_color_cc000000 = 0x7f060492;

  public static final int novel_color_cc3388ff = 0x7f060493;

  public static final int novel_color_cccccc = 0x7f060494;

  public static final int novel_color_cccccc_n = 0x7f060495;

  public static final int novel_color_d0ad98 = 0x7f060496;

  public static final int novel_color_d0ad98_n = 0x7f060497;

  public static final int novel_color_d9a54a = 0x7f060498;

  public static final int novel_color_e0e0e0 = 0x7f060499;

  public static final int novel_color_e6e6e6 = 0x7f06049a;

  public static final int novel_color_e6e6e6_n = 0x7f06049b;

  public static final int novel_color_e7b664 = 0x7f06049c;

  public static final int novel_color_ee6420 = 0x7f06049d;

  /**
   * novel_color_ee6420_day and its _n form sit between novel_color_ee6420 and novel_color_ee6420_n
   * because 'd' sorts below 'n'.
   */
  public static final int novel_color_ee6420_day = 0x7f06049e;

  public static final int novel_color_ee6420_day_n = 0x7f06049f;

  public static final int novel_color_ee6420_n = 0x7f0604a0;

  public static final int novel_color_eeeeee = 0x7f0604a1;

  public static final int novel_color_eeeeee_n = 0x7f0604a2;

  public static final int novel_color_f1840f = 0x7f0604a3;

  public static final int novel_color_f1840f_n = 0x7f0604a4;

  public static final int novel_color_f5f5f5 = 0x7f0604a5;

  public static final int novel_color_f5f5f5_n = 0x7f0604a6;

  public static final int novel_color_f8f8f9 = 0x7f0604a7;

  public static final int novel_color_ff4e54 = 0x7f0604a8;

  public static final int novel_color_ff5519 = 0x7f0604a9;

  public static final int novel_color_ff824a = 0x7f0604aa;

  public static final int novel_color_ffc0a1 = 0x7f0604ab;

  public static final int novel_color_ffe6d1 = 0x7f0604ac;

  public static final int novel_color_fff2f2f2 = 0x7f0604ad;

  public static final int novel_color_fff2f2f2_n = 0x7f0604ae;

  public static final int novel_color_fff4ec = 0x7f0604af;

  public static final int novel_color_fff5f1 = 0x7f0604b0;

  public static final int novel_color_fff6ee = 0x7f0604b1;

  public static final int novel_color_fff7f3 = 0x7f0604b2;

  public static final int novel_color_fff7f3_n = 0x7f0604b3;

  public static final int novel_color_fffaf5 = 0x7f0604b4;

  public static final int novel_color_ffffff = 0x7f0604b5;

  public static final int novel_color_ffffff_day = 0x7f0604b6;

  public static final int novel_color_ffffff_gap = 0x7f0604b7;

  public static final int novel_color_ffffff_gap_n = 0x7f0604b8;

  public static final int novel_color_ffffff_n = 0x7f0604b9;

  /**
   * novel_color_ffffffff at 0x4ba follows novel_color_ffffff_n at 0x4b9. At the seventh character
   * of the suffix, '_' (0x5F) is below 'f' (0x66), so every novel_color_ffffff_ name comes first.
   */
  public static final int novel_color_ffffffff = 0x7f0604ba;

  /**
   * novel_color_p4000000 follows the ffffffff name because 'p' is above 'f', and it takes index
   * 0x4bb.
   */
  public static final int novel_color_p4000000 = 0x7f0604bb;

  public static final int novel_color_transparent = 0x7f0604bc;

  public static final int novel_color_transparent_mask = 0x7f0604bd;

  public static final int novel_color_transparent_mask_n = 0x7f0604be;

  public static final int novel_comment_clickable_praise = 0x7f0604bf;

  public static final int novel_comment_forbid_praise = 0x7f0604c0;

  public static final int novel_comment_forbid_praise_anim = 0x7f0604c1;

  public static final int novel_comment_text_num_normal = 0x7f0604c2;

  public static final int novel_comment_text_num_normal_n = 0x7f0604c3;

  public static final int novel_comment_text_num_over = 0x7f0604c4;

  public static final int novel_commonmenu_common_menu_cancel_text_color_day = 0x7f0604c5;

  public static final int novel_commonmenu_common_menu_cancel_text_color_night = 0x7f0604c6;

  public static final int novel_dialog_gray = 0x7f0604c7;

  public static final int novel_download_dialog_tip_color = 0x7f0604c8;

  public static final int novel_download_dialog_tip_color_n = 0x7f0604c9;

  public static final int novel_end_frame_close_ad_video_btn = 0x7f0604ca;

  public static final int novel_explore_tag_text_color = 0x7f0604cb;

  public static final int novel_explore_tag_text_light_color = 0x7f0604cc;

  public static final int novel_feed_title_txt_color_cu = 0x7f0604cd;

  public static final int novel_input_tip_error_color = 0x7f0604ce;

  public static final int novel_input_tip_normal_color = 0x7f0604cf;

  public static final int novel_input_username_positive_normal = 0x7f0604d0;

  public static final int novel_pos_guide_desc_color = 0x7f0604d1;

  public static final int novel_pos_guide_desc_color_n = 0x7f0604d2;

  public static final int novel_pos_guide_space_line_color = 0x7f0604d3;

  public static final int novel_pos_guide_space_line_color_n = 0x7f0604d4;

  public static final int novel_pos_guide_title_color = 0x7f0604d5;

  public static final int novel_pos_guide_title_color_n = 0x7f0604d6;

  public static final int novel_preference_text_color_title = 0x7f0604d7;

  public static final int novel_reader_toast_begin_color = 0x7f0604d8;

  public static final int novel_reader_toast_begin_color_night = 0x7f0604d9;

  public static final int novel_reader_toast_end_color = 0x7f0604da;

  public static final int novel_reader_toast_end_color_night = 0x7f0604db;

  public static final int novel_reader_toast_text_color = 0x7f0604dc;

  public static final int novel_reader_toast_text_color_night = 0x7f0604dd;

  public static final int novel_shelf_shortcut_unknown_reason_color = 0x7f0604de;

  public static final int novel_shelf_shortcut_unknown_reason_color_n = 0x7f0604df;

  public static final int novel_shelf_tab_text_color = 0x7f0604e0;

  public static final int novel_shelf_vip_tab_color = 0x7f0604e1;

  public static final int novel_shelf_vip_tab_color_night = 0x7f0604e2;

  public static final int novel_styles_custom_blue_btn_text_color_selector = 0x7f0604e3;

  public static final int novel_styles_custom_dialog_btn_bg_selector = 0x7f0604e4;

  public static final int novel_styles_home_tab_bubble_tips_text_color = 0x7f0604e5;

  public static final int novel_tab_item_color = 0x7f0604e6;

  public static final int novel_tab_item_color_night = 0x7f0604e7;

  public static final int novel_tab_text_indicator_ab_blue = 0x7f0604e8;

  public static final int novel_tab_text_normal = 0x7f0604e9;

  public static final int novel_tab_text_selected = 0x7f0604ea;

  public static final int novel_tab_under_line = 0x7f0604eb;

  public static final int novel_tabhost_divider = 0x7f0604ec;

  public static final int novel_template_black_title = 0x7f0604ed;

  public static final int novel_template_clear = 0x7f0604ee;

  public static final int novel_template_content_line_light = 0x7f0604ef;

  public static final int novel_template_gray_sub_content = 0x7f0604f0;

  public static final int novel_template_gray_sub_content_n = 0x7f0604f1;

  public static final int novel_text_main = 0x7f0604f2;

  public static final int novel_text_main_n = 0x7f0604f3;

  public static final int novel_text_secondary = 0x7f0604f4;

  public static final int novel_text_secondary_n = 0x7f0604f5;

  public static final int novel_text_third = 0x7f0604f6;

  public static final int novel_text_third_n = 0x7f0604f7;

  public static final int novel_title_text_color = 0x7f0604f8;

  public static final int novel_transparent = 0x7f0604f9;

  public static final int novel_video_ad_btn_divider = 0x7f0604fa;

  public static final int novel_video_ad_btn_text_white = 0x7f0604fb;

  public static final int novel_video_ad_btn_text_white_n = 0x7f0604fc;

  public static final int novel_video_button_blue = 0x7f0604fd;

  public static final int novel_video_button_blue_n = 0x7f0604fe;

  public static final int novel_voice_mask_background = 0x7f0604ff;

  public static final int novel_white = 0x7f060500;

  public static final int novel_white_n = 0x7f060501;

  public static final int orange = 0x7f060502;

  public static final int orange_yellow = 0x7f060503;

  public static final int picture_loading_text_color = 0x7f060504;

  public static final int picture_pullrefresh_last_update_time_color = 0x7f060505;

  public static final int possible_result_points = 0x7f060506;

  public static final int preference_list_fragment_bg = 0x7f060507;

  public static final int preference_list_fragment_bg_n = 0x7f060508;

  public static final int primary_dark_material_dark = 0x7f060509;

  public static final int primary_dark_material_light = 0x7f06050a;

  public static final int primary_material_dark = 0x7f06050b;

  public static final int primary_material_light = 0x7f06050c;

  public static final int primary_text_default_material_dark = 0x7f06050d;

  public static final int primary_text_default_material_light = 0x7f06050e;

  public static final int primary_text_disabled_material_dark = 0x7f06050f;

  public static final int primary_text_disabled_material_light = 0x7f060510;

  public static final int privacy_txt_color = 0x7f060511;

  public static final int privacy_txt_normal_color = 0x7f060512;

  public static final int pull_load_footer_image_color = 0x7f060513;

  public static final int pull_loading_bg = 0x7f060514;

  public static final int pull_loading_refresh_anim_color = 0x7f060515;

  public static final int pull_refresh_result_text_color = 0x7f060516;

  public static final int pull_refresh_textview = 0x7f060517;

  public static final int radiobutton_themeable_attribute_color = 0x7f060518;

  public static final int read_catalog_divider = 0x7f060519;

  public static final int read_catalog_divider_night = 0x7f06051a;

  public static final int read_category_current_color = 0x7f06051b;

  public static final int read_category_current_color_night = 0x7f06051c;

  public static final int read_category_load_color = 0x7f06051d;

  public static final int read_category_load_color_night = 0x7f06051e;

  public static final int read_category_order_text = 0x7f06051f;

  public static final int read_category_order_text_night = 0x7f060520;

  public static final int read_category_pre_disable = 0x7f060521;

  public static final int read_category_title_text = 0x7f060522;

  public static final int read_category_top_text = 0x7f060523;

  public static final int read_category_top_text_night = 0x7f060524;

  public static final int read_category_unloaded_color = 0x7f060525;

  public static final int read_category_unloaded_color_night = 0x7f060526;

  public static final int read_divider_day = 0x7f060527;

  public static final int read_divider_night = 0x7f060528;

  public static final int read_text_color = 0x7f060529;

  public static final int red = 0x7f06052a;

  public static final int refresh_head_bg = 0x7f06052b;

  public static final int refresh_result_bg_color = 0x7f06052c;

  public static final int remote_connect_text = 0x7f06052d;

  public static final int remote_disconnect_text = 0x7f06052e;

  public static final int result_view = 0x7f06052f;

  /**
   * ripple_material_dark and ripple_material_light, like the other _dark and _light pairs, sort
   * dark first because 'd' is below 'l'. They take the adjacent indices 0x530 and 0x531.
   */
  public static final int ripple_material_dark = 0x7f060530;

  public static final int ripple_material_light = 0x7f060531;

  public static final int search_background = 0x7f060532;

  public static final int secondary_text_default_material_dark = 0x7f060533;

  public static final int secondary_text_default_material_light = 0x7f060534;

  public static final int secondary_text_disabled_material_dark = 0x7f060535;

  public static final int secondary_text_disabled_material_light = 0x7f060536;

  public static final int selector_chapter = 0x7f060537;

  public static final int selector_table_text = 0x7f060538;

  public static final int setting_item_divider_color = 0x7f060539;

  public static final int setting_item_divider_color_n = 0x7f06053a;

  public static final int setting_item_divider_color_night = 0x7f06053b;

  public static final int shadowcolor = 0x7f06053c;

  public static final int statusbar_immersion_bg = 0x7f06053d;

  public static final int statusbar_immersion_bg_below_lollipop = 0x7f06053e;

  public static final int switch_thumb_disabled_material_dark = 0x7f06053f;

  public static final int switch_thumb_disabled_material_light = 0x7f060540;

  public static final int switch_thumb_material_dark = 0x7f060541;

  public static final int switch_thumb_material_light = 0x7f060542;

  public static final int switch_thumb_normal_material_dark = 0x7f060543;

  public static final int switch_thumb_normal_material_light = 0x7f060544;

  public static final int tab_bar_divider = 0x7f060545;

  public static final int tab_item_color = 0x7f060546;

  public static final int tab_select_text_color = 0x7f060547;

  public static final int tab_sub_item_color = 0x7f060548;

  public static final int tab_text_selected = 0x7f060549;

  public static final int tab_text_unselected = 0x7f06054a;

  public static final int tab_unselect_text_color = 0x7f06054b;

  public static final int test_mtrl_calendar_day = 0x7f06054c;

  public static final int test_mtrl_calendar_day_selected = 0x7f06054d;

  public static final int toast_bg_color = 0x7f06054e;

  public static final int toast_bg_stroke_color = 0x7f06054f;

  public static final int toast_button_bg_enable_color = 0x7f060550;

  public static final int toast_button_bg_stroke_color = 0x7f060551;

  public static final int toast_button_bg_unable_color = 0x7f060552;

  public static final int toolbar_background = 0x7f060553;

  public static final int toolbar_comment_input_bg_close_comment_solid = 0x7f060554;

  public static final int toolbar_comment_input_bg_mini_video_solid = 0x7f060555;

  public static final int toolbar_comment_input_bg_normal_stroke = 0x7f060556;

  public static final int toolbar_comment_input_text_color_close_comment_normal = 0x7f060557;

  public static final int tooltip_background_dark = 0x7f060558;

  public static final int tooltip_background_light = 0x7f060559;

  /**
   * transparent is at 0x55a = 1370, leaving 36 IDs from 0x55b to 0x57e after it.
   */
  public static final int transparent = 0x7f06055a;

  /**
   * The tt_appdownloader_ names and tt_mediation_transparent come before ttdownloader_transparent
   * because '_' is below 'd'. ttdownloader_transparent in turn comes before the ttt_ names because
   * 'd' is below 't'.
   */
  public static final int tt_appdownloader_notification_material_background_color = 0x7f06055b;

  public static final int tt_appdownloader_notification_title_color = 0x7f06055c;

  /**
   * tt_appdownloader_s1, s13, s18, s4 and s8 are ordered as text, not by number. So s13 and s18
   * sit before s4, at 0x55e and 0x55f.
   */
  public static final int tt_appdownloader_s1 = 0x7f06055d;

  public static final int tt_appdownloader_s13 = 0x7f06055e;

  public static final int tt_appdownloader_s18 = 0x7f06055f;

  public static final int tt_appdownloader_s4 = 0x7f060560;

  public static final int tt_appdownloader_s8 = 0x7f060561;

  public static final int tt_mediation_transparent = 0x7f060562;

  public static final int ttdownloader_transparent = 0x7f060563;

  public static final int ttt_callback_color_selector = 0x7f060564;

  public static final int ttt_color_333 = 0x7f060565;

  public static final int ttt_color_666 = 0x7f060566;

  public static final int ttt_color_999 = 0x7f060567;

  public static final int ttt_color_title = 0x7f060568;

  public static final int ttt_load_status_color_selector = 0x7f060569;

  public static final int ui_cover_layer_color = 0x7f06056a;

  public static final int ui_cover_layer_color_n = 0x7f06056b;

  public static final int viewfinder_frame = 0x7f06056c;

  public static final int viewfinder_mask = 0x7f06056d;

  public static final int webview_bg_color = 0x7f06056e;

  public static final int webview_block_btn = 0x7f06056f;

  public static final int webview_error_block_bg = 0x7f060570;

  public static final int webview_error_block_desc_text = 0x7f060571;

  public static final int webview_error_block_root_bg = 0x7f060572;

  public static final int webview_error_block_title_text = 0x7f060573;

  public static final int webview_error_desc_sub = 0x7f060574;

  public static final int webview_parent_container_bg_color = 0x7f060575;

  /**
   * white at 0x576 comes before white_text and whites. white_text precedes whites because '_' is
   * below 's'.
   */
  public static final int white = 0x7f060576;

  public static final int white_text = 0x7f060577;

  public static final int whites = 0x7f060578;

  public static final int writer_addr_font = 0x7f060579;

  public static final int yc_cardview_dark_background = 0x7f06057a;

  public static final int yc_cardview_light_background = 0x7f06057b;

  public static final int yc_cardview_shadow_end_color = 0x7f06057c;

  public static final int yc_cardview_shadow_start_color = 0x7f06057d;

  /**
   * yellow holds the last index, 0x57e = 1406, so its ID in decimal is 2131099648 + 1406 =
   * 2131101054. Since the indices are dense and follow name order, any new name sorting before
   * yellow would move yellow and every field after that name up by one. Single values therefore
   * cannot be edited in isolation.
   */
  public static final int yellow = 0x7f06057e;

  /**
   * This is the only constructor and it is private, so no code outside the class can create an
   * instance. All use goes through the static fields.
   */
  private R$color() {}
}
