// Stand-in for the Play services task result type that app.core.NullCallback is handed (renamed
// outside code); NullCallback reads nothing from it.
package app.results;

public class Result {
}
