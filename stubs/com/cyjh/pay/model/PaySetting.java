// Stand-in for the KaoPu channel SDK, which can't be had here (see standin.StandIn).
package com.cyjh.pay.model;

public class PaySetting {
	public String currencyname, customText;
	public double proportion;
	public boolean customPrice;

	public void setCurrencyname(String currencyname) {
		this.currencyname = currencyname;
	}

	public void setProportion(double proportion) {
		this.proportion = proportion;
	}

	public void setCustomPrice(boolean customPrice) {
		this.customPrice = customPrice;
	}

	public void setCustomText(String customText) {
		this.customText = customText;
	}
}
