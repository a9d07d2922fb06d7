// Stand-in for the UC channel SDK, which can't be had here (see standin.StandIn).
package cn.uc.gamesdk;

public class PaymentInfo {
	public String customInfo, roleId, roleName, grade;
	public float amount;

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}
}
