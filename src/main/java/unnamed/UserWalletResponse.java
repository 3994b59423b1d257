/*
 * Data holder for a wallet response read by key through JsonKey annotations. Coins arrive as a
 * number and DisplayCoins as a separate string, and purchase details come in PPID, PurchaseAmount
 * and Currency. The same type nests in three ways: a "Table" list, a single "result" object and a
 * "WalletList" list. Fields stay null unless filled, so callers must null-check boxed getters
 * before unboxing.
 */
package unnamed;

import java.util.List;

public class UserWalletResponse {

@JsonKey("status")
private String status;

@JsonKey("message")
private String message;

@JsonKey("Coins")
private Double coins;

@JsonKey("DisplayCoins")
private String displayCoins;

@JsonKey("WeeklyOffer")
private Integer weeklyOffer;

@JsonKey("Pimage")
private String pimage;

@JsonKey("WDayName")
private String wDayName;

@JsonKey("PPID")
private Integer ppid;

@JsonKey("PurchaseAmount")
private Double purchaseAmount;

@JsonKey("Currency")
private String currency;

@JsonKey("messageStatus")
private String messageStatus;

@JsonKey("Table")
private List<UserWalletResponse> table = null;

@JsonKey("result")
private UserWalletResponse result;

public Double getCoins() {
return coins;
}

public String getCurrency() {
return currency;
}

public Integer getPpid() {
return ppid;
}

public Double getPurchaseAmount() {
return purchaseAmount;
}

public UserWalletResponse getResult() {
return result;
}

public String getStatus() {
return status;
}

public List<UserWalletResponse> getTable() {
return table;
}

	@JsonKey("WalletList")
	private List<UserWalletResponse> walletList;

	public List<UserWalletResponse> getWalletList() {
		return walletList;
	}
}
