// Stand-in for the UC channel SDK, which can't be had here (see standin.StandIn).
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
}
