/*
 * Turns the compact, URL-encoded strings in tracking requests into TianqiLogs messages. The number
 * helpers and urlDecode return 0 or "" for null or empty input, and also for bad input when
 * failSafe is true, so the parsers built on them get a value instead of an exception.
 * parseECommerceInfo decodes the whole string once, splits it on backticks into positional fields,
 * and applies each field only when every earlier position exists; buildEcommerceInfo then attaches
 * the user and transaction. parseExternalSourceInfo reads five positional fields the same way.
 * USER_TYPE_MAPPING is static state filled once when the class loads and read by
 * parseECommerceInfo.
 */
package com.ralbenia.carpenter.tianqi;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.CarpenterLogs.Pair;
import com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo;
import com.ralbenia.carpenter.tianqi.TianqiLogs.Product;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem;
import com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction;
import com.ralbenia.carpenter.tianqi.TianqiLogs.User;
import com.ralbenia.carpenter.tianqi.TianqiLogs.User.Type;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class TianqiLogUtils {
	public static final String GENDER_MALE = "1";
	public static final String GENDER_FEMALE = "2";
	public static final String GENDER_UNKNOWN = "0";
	
	/**
	 * Public and not final; keys are the user-type ids as they appear in the log, and any id not
	 * listed here leaves the user type as UNKNOWN.
	 */
	public static Map<String,Type> USER_TYPE_MAPPING;
	
	static {
		// mapping from the user type id in the log to the enum value
		
		USER_TYPE_MAPPING = new HashMap<String, Type>();
		USER_TYPE_MAPPING.put("0", Type.RETURNING);
		USER_TYPE_MAPPING.put("1", Type.NEW);
		USER_TYPE_MAPPING.put("2", Type.POTENTIAL);
	}
	
	private TianqiLogUtils() {}
	
	/**
	 * Null or empty input gives 0 without parsing; a non-numeric value gives 0 when failSafe is
	 * true and otherwise rethrows NumberFormatException, so "12" gives 12 and "1x" gives 0.
	 */
	public static long longValue(String value, boolean failSafe) {
		long result = 0;
		if(value != null && !value.isEmpty()) 
		try {
			result = Long.valueOf(value);
		} catch (NumberFormatException e) {
			if(!failSafe) throw e;
		}
		return result;
	}
	
	/**
	 * Follows the same rules as longValue, so an out-of-range value such as "9999999999" gives 0
	 * when failSafe is true.
	 */
	public static int intValue(String value, boolean failSafe) {
		int result = 0;
		if(value != null && !value.isEmpty()) 
		try {
			result = Integer.valueOf(value);
		} catch (NumberFormatException e) {
			if(!failSafe) throw e;
		}
		return result;
	}
	
	/**
	 * Follows the same rules as longValue; parseECommerceInfo uses it for the transaction value
	 * before scaling.
	 */
	public static double doubleValue(String value, boolean failSafe) {
		double result = 0;
		if(value != null && !value.isEmpty())
		try {
			result = Double.valueOf(value);
		} catch (NumberFormatException e) {
			if(!failSafe) throw e;
		}
		return result;
	}
	
	/**
	 * Null and empty input both give "", so callers may store the result in builder setters
	 * without a null check; a decoding failure also gives "" when failSafe is true, or a
	 * RuntimeException otherwise.
	 */
	public static String urlDecode(String str, boolean failSafe) {
		if (str == null || str.equals("")) return "";
		String s = "";
		try {
			s = URLDecoder.decode(str, "utf-8");
		} catch (Exception e) {
			if(!failSafe) throw new RuntimeException(e);
		}
		return s;
	}
	
	/**
	 * Convert kvs from a string to a list of CarpenterLogs.Pair
	 * @param str str
	 * @return list of kv
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public static List<Pair> parseKvs(String str) throws IOException {
		// An empty string yields an empty list rather than an error.
		if(str.isEmpty()) return new ArrayList<Pair>();
		List<Pair> ret = new ArrayList<CarpenterLogs.Pair>();
		// Pairs are separated by ';' and StringUtils.split drops empty tokens, so "a|1;;b|2" gives
		// two pairs.
		String[] kvs = StringUtils.split(str, ';');
		for(String kv : kvs) {
			// Keeps empty tokens, so "a|" is a valid pair with an empty value, while "a" or
			// "a|b|c" has the wrong field count and fails the whole string.
			String[] p = StringUtils.splitPreserveAllTokens(kv, "|");
			if(p.length != 2) throw new IOException("Invalid kvs:" + str);
			ret.add(Pair.newBuilder().setKey(urlDecode(p[0], true)).setValue(urlDecode(p[1], true)).build());
		}
		return ret;
	}


	/**
	 * Fields are category^name^sku^quantity; category, name and sku are URL-decoded, as in
	 * parseProduct. An empty or non-numeric quantity leaves it unset or 0.
	 */
	public static TianqiLogs.ShoppingItem parseShoppingItem(String str) {
		// Empty positions are kept, so "^Runner" leaves the category "" and the name in position
		// 1.
		String[] fields = StringUtils.splitPreserveAllTokens(str, '^');
		TianqiLogs.Product.Builder productBuilder = TianqiLogs.Product.newBuilder();
		if (fields.length > 0) productBuilder.setCategory(urlDecode(fields[0], true));
		if (fields.length > 1) productBuilder.setName(urlDecode(fields[1], true));
		if (fields.length > 2) productBuilder.setSku(urlDecode(fields[2], true));
		TianqiLogs.ShoppingItem.Builder itemBuilder = TianqiLogs.ShoppingItem.newBuilder().setProduct(productBuilder.build());
		// Quantity is set only when the fourth field is present and non-empty; "Shoes^Runner^S1^2"
		// gives quantity 2.
		if (fields.length > 3 && !fields[3].isEmpty()) itemBuilder.setQuantity(intValue(fields[3], true));
		return itemBuilder.build();
	}
	
	/**
	 * Missing trailing fields stay "", so category, name and sku are always set; "Books^Guide"
	 * gives sku "".
	 */
	public static TianqiLogs.Product parseProduct(String str) {
		
		String[] fields = null;
		
		String category = "";
		String name = "";
		String sku = "";
		
		fields = StringUtils.splitPreserveAllTokens(str, '^');
		
		if (fields.length > 0) category = urlDecode(fields[0], true);
		
		if (fields.length > 1) name =  urlDecode(fields[1], true);
		
		if (fields.length > 2) sku = urlDecode(fields[2], true);
		
		return TianqiLogs.Product.newBuilder().setCategory(category).setName(name).setSku(sku).build();
	}
	
	/** parse the ECommerce tuple.
	 */
	public static ECommerceInfo parseECommerceInfo(String ecomString) {
		
		// Null or empty input returns the shared default instance instead of a built message.
		ECommerceInfo defaultECommerceInfo = ECommerceInfo.getDefaultInstance();
		if ((ecomString == null) || ecomString.isEmpty()) {
			return defaultECommerceInfo;
		}

		ECommerceInfo.Builder ecomBuilder = ECommerceInfo.newBuilder();
		
		// The whole string is decoded here, and several fields are decoded again below, so such a
		// field passes through urlDecode twice.
		String ecomStringDecode = urlDecode(ecomString, true);

		// Empty tokens are kept so positions stay aligned: "u1``tx9" gives user id "u1", an empty
		// user type and transaction id "tx9".
		String[] fields = StringUtils.splitPreserveAllTokens(ecomStringDecode, '`');
		
		User.Builder userBuilder = User.newBuilder();
		User defaultUser = User.getDefaultInstance();
		// Stays null unless a second field exists, which makes buildEcommerceInfo fall back to the
		// default transaction.
		Transaction.Builder txBuilder = null;

		if (fields.length > 0) {
			
			if (fields[0].isEmpty() == false) {
				userBuilder.setId(urlDecode(fields[0], true));
			} 
			// Set before the type field is read, so an empty or unmapped type still yields
			// UNKNOWN.
			userBuilder.setType(Type.UNKNOWN);
			
			if (fields.length > 1) {

				if (fields[1].isEmpty() == false)  {
					Type type = USER_TYPE_MAPPING.get(fields[ 1 ]);
					if (type != null)
						userBuilder.setType(type);
				}			

				txBuilder = Transaction.newBuilder();
				Transaction defaultTransaction = Transaction.getDefaultInstance();
				txBuilder.setId(defaultTransaction.getId());
				
				if (fields.length > 2) {
					
					if (fields[ 2 ].isEmpty() == false) {
						txBuilder.setId(fields[ 2 ]);
					}
					txBuilder.setValue(defaultTransaction.getValue());

					if (fields.length > 3) {
						
						if (fields[ 3 ].isEmpty() == false) {
							// The decimal value is multiplied by 10000 and then truncated to a
							// long, so "12.5" is stored as 125000.
							txBuilder.setValue( (long) ( 10000 * doubleValue(fields[ 3 ], true) ));
						}
						
						if (fields.length > 4) {
							
							if (fields[ 4 ].isEmpty() == false) {
								// Items are separated by '|' and each one is parsed as
								// category^name^sku^quantity.
								String[] items = StringUtils.splitPreserveAllTokens(fields[ 4 ], '|');
								for (String item : items) {
									txBuilder.addItems(TianqiLogUtils.parseShoppingItem(item));
								}
							}

							txBuilder.setIsFirst(defaultTransaction.getIsFirst());
							if (fields.length > 5) {
								
								if (fields[ 5 ].isEmpty() == false) {
									// Only "0" maps to FALSE; any other non-empty value, such as
									// "1" or "yes", maps to TRUE.
									txBuilder.setIsFirst(fields[ 5 ].equals("0") ? ThreeValueBool.FALSE : ThreeValueBool.TRUE);
								}
								
								ecomBuilder.setBrowsingItem(Product.getDefaultInstance());
								if (fields.length > 6) {
									
									if (fields[ 6 ].isEmpty() == false) {
										ecomBuilder.setBrowsingItem(parseProduct(fields[ 6 ]));
									}
									
									userBuilder.setAge(defaultUser.getAge());
									userBuilder.setIsMale(defaultUser.getIsMale());
									userBuilder.setEducation(defaultUser.getEducation());
									if (fields.length > 7) {
										
										if (fields[ 7 ].isEmpty() == false) {
											String ux = urlDecode(fields[ 7 ], true);
											// The user details are decoded again and split on '|'
											// into age, gender and education.
											String[] ux_fields = StringUtils.splitPreserveAllTokens(ux, '|');
											if (ux_fields.length > 0) {
												
												if (ux_fields[ 0 ].trim().isEmpty() == false) {
													userBuilder.setAge(intValue(ux_fields[ 0 ], true));
												}
												
												ThreeValueBool userIsMale = defaultUser.getIsMale();
												if (ux_fields.length > 1) {
													
													// "1" sets TRUE and "2" sets FALSE; "0" or any other
													// code keeps the default value.
													if (ux_fields[ 1 ].equals(TianqiLogUtils.GENDER_MALE)) {
														userIsMale = ThreeValueBool.TRUE;
													} else if (ux_fields[ 1 ].equals(TianqiLogUtils.GENDER_FEMALE)) {
														userIsMale = ThreeValueBool.FALSE;
													}
													userBuilder.setIsMale(userIsMale);
													
													if (ux_fields.length > 2) {
														
														if (ux_fields[ 2 ].isEmpty() == false) {
															userBuilder.setEducation(ux_fields[ 2 ]);
														}
													} // TODO: education default value
												}
											}
										}

										// The default cart action is stored first, so it remains
										// whenever the ninth field is missing or empty.
										ShoppingCartAction.Builder scb = ShoppingCartAction.newBuilder();
										ShoppingCartAction defaultSCA = ShoppingCartAction.getDefaultInstance();
										ecomBuilder.setCartAction(defaultSCA);
										
										if (fields.length > 8) {
											if (fields[ 8 ].isEmpty() == false) {
												String sc = urlDecode(fields[ 8 ], true);
												String[] sc_fields = StringUtils.splitPreserveAllTokens(sc, '|');
												
												if (sc_fields.length > 0   &&   sc_fields[ 0 ].isEmpty() == false) {
													// A non-numeric type becomes 0 through intValue; the
													// generated enum returns null for an unknown number,
													// in which case the action type stays unset.
													ShoppingCartActionType actionType = ShoppingCartActionType.valueOf(intValue(sc_fields[ 0 ], true));
													if (actionType != null) {
														scb.setActionType(actionType);
													}
													
													if (sc_fields.length > 1   &&   sc_fields[ 1 ].isEmpty() == false) {
														scb.setActionItem(parseShoppingItem(sc_fields[ 1 ]));
													} else {
														scb.setActionItem(ShoppingItem.getDefaultInstance());
													}
												} else {
													scb.setActionType(defaultSCA.getActionType());
												}

												// Replaces the default only when the ninth field is
												// non-empty.
												ecomBuilder.setCartAction(scb.build());
											}

											ecomBuilder.setSiteSearchKeyword(defaultECommerceInfo.getSiteSearchKeyword());
											
											if (fields.length > 9) {
												
												if (fields[ 9 ].isEmpty() == false) {
													ecomBuilder.setSiteSearchKeyword(urlDecode(fields[ 9 ], true));
												} // TODO: put default site search keyword
												
												ecomBuilder.setPromotionName(defaultECommerceInfo.getPromotionName());
												if (fields.length > 10) {
													
													if (fields[ 10 ].isEmpty() == false) {
														ecomBuilder.setPromotionName(urlDecode(fields[ 10 ], true));
													}
													
													return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
												}	
												return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
											}
											return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
										}
										return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
									}
									return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
								}
								return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
							}
							return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
						}
						// Reached only when there are exactly four fields, so the transaction then
						// holds a single default item.
						txBuilder.addItems(ShoppingItem.getDefaultInstance());
						return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
					}
					return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
				}
				return buildEcommerceInfo(ecomBuilder, userBuilder, txBuilder);
			}
			// With a single field only the user is known, so the transaction is passed as null and
			// the default is used.
			return buildEcommerceInfo(ecomBuilder, userBuilder, null);
		}
		return ecomBuilder.build();
	} 
	
	/**
	 * A null builder makes the default user or transaction be used, so the returned message always
	 * has both set.
	 */
	private static ECommerceInfo buildEcommerceInfo(ECommerceInfo.Builder ecomBuilder, User.Builder userBuilder, Transaction.Builder txBuilder) {
		
		ECommerceInfo defaultECI = ECommerceInfo.getDefaultInstance();
		if (userBuilder != null) {
			ecomBuilder.setUser(userBuilder.build());
		} else {
			ecomBuilder.setUser(defaultECI.getUser());
		}
		
		if (txBuilder != null) {
			ecomBuilder.setTransaction(txBuilder.build());
		} else {
			ecomBuilder.setTransaction(defaultECI.getTransaction());
		}
		return ecomBuilder.build();
	}
	
	/**
	 * Reads advertiser, medium, keyword, ad content and ad name from backtick-separated positions;
	 * defaults are set first, so trailing fields that are missing keep their default values.
	 */
	public static ExternalSourceInfo parseExternalSourceInfo(String str) {
		
		ExternalSourceInfo defaultESI = ExternalSourceInfo.getDefaultInstance();
		if ((str == null) || str.isEmpty()) {
			return defaultESI;
		}
		
		String[] fields = null;
		ExternalSourceInfo.Builder builder = null;
		String stringDecode = null;
		
		// The whole string is decoded before splitting, and each field is decoded again below.
		stringDecode = urlDecode(str, true);
		fields = StringUtils.splitPreserveAllTokens(stringDecode, '`');
		
		builder = ExternalSourceInfo.newBuilder();
		
		// default value
		builder.setAdvertiser(defaultESI.getAdvertiser());
		builder.setMedium(defaultESI.getMedium());
		builder.setKeyword(defaultESI.getKeyword());
		builder.setAdContent(defaultESI.getAdContent());
		builder.setAdName(defaultESI.getAdName());
		
		// "search`cpc" sets the advertiser and medium only; the keyword, ad content and ad name
		// stay at their defaults.
		if (fields.length > 0) {
			builder.setAdvertiser(urlDecode(fields[ 0 ], true));
	
			if (fields.length > 1) {
				builder.setMedium(urlDecode(fields[ 1 ], true));
				
				if (fields.length > 2) {				
					builder.setKeyword(urlDecode(fields[ 2 ], true));
					
					if (fields.length > 3) {
						builder.setAdContent(urlDecode(fields[ 3 ], true));
						
						if (fields.length > 4) {
							builder.setAdName(urlDecode(fields[ 4 ], true));
							
							return builder.build();
						}
						return builder.build();
					}
					return builder.build();
				}
				return builder.build();
			}
			return builder.build();
		}
		
		return builder.build();
	}	

}
