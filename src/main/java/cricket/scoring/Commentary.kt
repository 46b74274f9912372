package cricket.scoring

/**
 * One commentary line of an innings: a ball (who faced whom, at which over and ball, and what
 * happened), or an end-of-over marker when endOfOver is set.
 */
class Commentary {
    var batterId = ""
    var bowlerId = ""
    var overs = 0
    /**
     * The ball number within the over given by overs.
     */
    var balls = 0
    var text = ""
    var endOfOver = false
}
